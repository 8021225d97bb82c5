package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Opens local files, content URIs and http(s) URLs, through ExoPlayer's DefaultDataSourceFactory.
 */
public class PlaybackDataSourceFactory implements DataSource.Factory {

    private final DefaultDataSourceFactory factory;

    public PlaybackDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    public PlaybackDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        factory = new DefaultDataSourceFactory(context, userAgent, listener);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
