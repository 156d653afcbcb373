package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Not a Glide class (only its package): opens one asset as an InputStream through Glide's
 * StreamAssetPathFetcher, with the given AssetManager access mode (1 = ACCESS_RANDOM).
 */
public class O000000ooOO0oOoOo00OoooOOo0OO00o0000o0oO_2 extends StreamAssetPathFetcher
        implements O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2 {
    private final int accessMode;

    public O000000ooOO0oOoOo00OoooOOo0OO00o0000o0oO_2(AssetManager assetManager, String assetPath, int accessMode) {
        super(assetManager, assetPath);
        this.accessMode = accessMode;
    }

    @Override
    protected InputStream loadResource(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path, accessMode);
    }
}
