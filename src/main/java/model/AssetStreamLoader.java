package model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

import fetcher.AssetFetcherFactory;

/** Loads assets of one AssetManager; each fetcher is built by the factory it was handed. */
public class AssetStreamLoader implements StreamLoader {
    private final AssetManager assetManager;
    private final AssetFetcherFactory factory;

    public AssetStreamLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public DataFetcher<InputStream> load(String assetPath) {
        return factory.createAssetFetcher(assetManager, assetPath);
    }
}
