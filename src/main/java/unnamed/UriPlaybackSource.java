/*
 * Wraps one URI in a ProgressiveMediaSource and presents it as a CompositeMediaSource with that
 * single child. Preparing this source prepares the child, and each timeline the child reports is
 * passed up unchanged. Creating and releasing periods go straight to the child, so apart from
 * relaying, the wrapper only registers the optional event listener.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * One media file, read through the data source factory and parsed by the extractors.
 */
public class UriPlaybackSource extends CompositeMediaSource<Void> {

    private final MediaSource source;

    public UriPlaybackSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                             Handler eventHandler, MediaSourceEventListener eventListener) {
        // The child is built once, here, from the given data source factory and extractors, and
        // every prepare reuses it.
        source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(uri));
        // Callers may pass no listener; then nothing is registered.
        if (eventListener != null) {
            addEventListener(eventHandler, eventListener);
        }
    }

    @Override
    public MediaItem getMediaItem() {
        return source.getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        // null is the Void child id. It comes back as the id argument of
        // onChildSourceInfoRefreshed, which ignores it.
        prepareChildSource(null, source);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        source.releasePeriod(mediaPeriod);
    }
}
