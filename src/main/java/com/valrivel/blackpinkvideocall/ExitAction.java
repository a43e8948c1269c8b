/*
 * A hook with nothing to do: perform takes no arguments, reads no state and returns at once.
 */
package com.valrivel.blackpinkvideocall;

/**
 * Runs when the user leaves a call with Back, before CallAcivity finishes. The call holds nothing
 * that needs ending here: onPause stops and releases the camera, and finish() ends the clip.
 */
public class ExitAction {
    public static void perform() {
    }
}
