package fetcher;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2;

import model.AssetSource;
import model.StreamLoader;

/** Builds the fetcher that opens one asset, and the loader that uses this factory. */
public interface AssetFetcherFactory {
    O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2 createAssetFetcher(AssetManager assetManager, String assetPath);

    StreamLoader createLoader(AssetSource assetSource);
}
