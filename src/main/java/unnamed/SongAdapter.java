/*
 * Binds each Song to a row that shows title, artist and duration. A tap first hands this adapter's
 * whole list to SongRepository and then starts Sx_MusicPlayerActivity with the row's position as
 * "music_id". The list goes over before the activity starts, so the index and the list it points
 * into come from the same tap.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbezo.players.Sx_activities.Sx_MusicPlayerActivity;
import com.sax.sx.x.video.player.sxvideoplayer.hd.R;

import java.util.List;

/**
 * A row per song; a tap plays this list, in this order, from the tapped row on.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied. This same list object is what a tap stores in SongRepository.
     */
    private final List<Song> songs;

    public SongAdapter(Context context, List<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_song_sx, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Song song = songs.get(position);
        holder.title.setText(song.getTitle());
        holder.artist.setText(song.getArtist());
        holder.duration.setText(song.getDuration());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's index, not Song's id: the album and artist tabs reorder the list after
                // ids are given.
                SongRepository.getInstance().setSongs(songs);
                Intent intent = new Intent(context, Sx_MusicPlayerActivity.class);
                // The position is read when the click happens, not captured at bind time, so it
                // follows rows that moved since binding. It is NO_POSITION (-1) while a layout
                // change is pending.
                intent.putExtra("music_id", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title, artist, duration;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.vd_songTitle_Sx);
            artist = itemView.findViewById(R.id.vd_songArtist_Sx);
            duration = itemView.findViewById(R.id.vd_songDuration_Sx);
        }
    }
}
