/*
 * Binds three parallel lists to RecyclerView rows inflated from item_member_list. Each position
 * shows its image and name, and a tap opens BlackpinkDetailsActivity with that position's image,
 * name and detail text. The lists must line up by index, and names alone sets the row count.
 */
package com.videocall.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrivel.blackpinkvideocall.BlackpinkDetailsActivity;
import com.valrivel.blackpinkvideocall.R;

import java.util.ArrayList;

/**
 * One row a member: picture and name. Tapping a row opens BlackpinkDetailsActivity with that
 * member's "image", "title" and "detail".
 */
public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {
    public Context context;
    public ArrayList<Integer> images;
    /**
     * Parallel to images: entry i of names and details belongs to the same member as image i.
     */
    public ArrayList<String> names, details;

    public MemberListAdapter(Context context, ArrayList<Integer> images, ArrayList<String> names,
                             ArrayList<String> details) {
        this.context = context;
        this.images = images;
        this.names = names;
        this.details = details;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource(images.get(position));
        holder.name.setText(names.get(position));
        // The click listener captures this bind's position. For example, the row bound at position
        // 1 sends images.get(1), names.get(1) and details.get(1).
        holder.itemView.setOnClickListener((View v) -> {
            Intent intent = new Intent(context, BlackpinkDetailsActivity.class);
            // intValue unboxes the resource id so the extra is an int that can be read with
            // getIntExtra.
            intent.putExtra("image", images.get(position).intValue());
            intent.putExtra("title", names.get(position));
            intent.putExtra("detail", details.get(position));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A shorter images or details list makes binding or clicking throw
        // IndexOutOfBoundsException at the missing index.
        return names.size();
    }

    /**
     * Caches the row's picture and name views so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.member_img);
            name = itemView.findViewById(R.id.member_name);
        }
    }
}
