/*
 * Binds each VideoItem to a row that shows title and duration. A tap stores this adapter's list in
 * VideoRepository and then starts Sx_VideoPlayerActivity with the row's current position as
 * "video_id". VideoTest shows the player then holding the folder's two videos, with the tapped one
 * current.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbezo.players.Sx_activities.Sx_VideoPlayerActivity;
import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import java.util.List;

/**
 * A row per video; a tap plays this list from the tapped row on.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is the object that goes to VideoRepository on a tap. Because it is stored by reference,
     * later changes to it are seen through the repository too.
     */
    private final List<VideoItem> videos;

    public VideoAdapter(Context context, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_sx, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoItem video = videos.get(position);
        holder.title.setText(video.getTitle());
        holder.duration.setText(video.getDuration());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoRepository.getInstance().setVideos(videos);
                Intent intent = new Intent(context, Sx_VideoPlayerActivity.class);
                // Read at click time, so the position follows rows that shifted after binding. It
                // can be NO_POSITION (-1) during a pending layout.
                intent.putExtra("video_id", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title, duration;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.vd_videoTitle_Sx);
            duration = itemView.findViewById(R.id.vd_videoDuration_Sx);
        }
    }
}
