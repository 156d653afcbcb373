package model;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

/** Gives the fetcher that opens the data at a path. */
public interface StreamLoader {
    DataFetcher<InputStream> load(String assetPath);
}
