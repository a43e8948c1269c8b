/*
 * Binds four parallel lists to RecyclerView rows inflated from item_member. Each position takes
 * its image, name and subtitle, and a tap starts RingActivity with that position's video id and
 * image resource. The lists must line up by index, and names alone sets the row count, so the
 * other lists need at least as many entries.
 */
package com.valrivel.blackpinkvideocall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivel.blackpinkvideocall.R;
import com.valrivel.blackpinkvideocall.RingActivity;

import java.util.ArrayList;

/**
 * One row a member: picture, name and subtitle. Tapping a row rings that member: RingActivity gets
 * its video id as "Video" and its picture as "BtsMemImg".
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    public Context context;
    public ArrayList<Integer> images;
    /**
     * Parallel lists: entry i of each one belongs to the same member as entry i of images.
     */
    public ArrayList<String> names, subtitles, videoIds;

    public MemberAdapter(Context context, ArrayList<Integer> images, ArrayList<String> names,
                         ArrayList<String> subtitles, ArrayList<String> videoIds) {
        this.context = context;
        this.images = images;
        this.names = names;
        this.subtitles = subtitles;
        this.videoIds = videoIds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource(images.get(position));
        holder.name.setText(names.get(position));
        holder.subtitle.setText(subtitles.get(position));
        // The click listener captures this bind's position. For example, the row bound at position
        // 3 sends videoIds.get(3) as "Video" and images.get(3) as "BtsMemImg".
        holder.itemView.setOnClickListener((View v) -> {
            Intent intent = new Intent(context, RingActivity.class);
            intent.putExtra("Video", videoIds.get(position));
            // intValue unboxes the resource id so the extra is stored as an int and can be read
            // back with getIntExtra.
            intent.putExtra("BtsMemImg", images.get(position).intValue());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A shorter images, subtitles or videoIds list makes onBindViewHolder throw
        // IndexOutOfBoundsException at the first missing index.
        return names.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name, subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.member_img);
            name = itemView.findViewById(R.id.member_name);
            subtitle = itemView.findViewById(R.id.member_subtitle);
        }
    }
}
