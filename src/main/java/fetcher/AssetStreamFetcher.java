package fetcher;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens one asset as an InputStream through Glide's StreamAssetPathFetcher, with the given
 * AssetManager access mode.
 */
public class AssetStreamFetcher extends StreamAssetPathFetcher {
    private final int accessMode;

    public AssetStreamFetcher(AssetManager assetManager, String assetPath, int accessMode) {
        super(assetManager, assetPath);
        this.accessMode = accessMode;
    }

    @Override
    protected InputStream loadResource(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path, accessMode);
    }
}
