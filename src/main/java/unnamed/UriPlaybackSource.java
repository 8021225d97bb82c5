package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/**
 * One media file, read through the data source factory and parsed by the extractors.
 */
public class UriPlaybackSource extends PlaybackSource {

    public UriPlaybackSource(Uri uri, PlaybackDataSourceFactory dataSourceFactory, MediaExtractors extractorsFactory,
                             Handler eventHandler, MediaSourceEventListener eventListener) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(uri)));
        // Callers may pass no listener; then nothing is registered.
        if (eventListener != null) {
            mediaSource.addEventListener(eventHandler, eventListener);
        }
    }
}
