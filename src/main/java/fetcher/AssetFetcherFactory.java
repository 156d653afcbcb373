package fetcher;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

import model.AssetSource;
import model.StreamLoader;

/** Builds the fetcher that opens one asset, and the loader that uses this factory. */
public interface AssetFetcherFactory {
    DataFetcher<InputStream> createAssetFetcher(AssetManager assetManager, String assetPath);

    StreamLoader createLoader(AssetSource assetSource);
}
