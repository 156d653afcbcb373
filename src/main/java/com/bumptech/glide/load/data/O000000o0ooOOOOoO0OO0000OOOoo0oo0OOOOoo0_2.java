package com.bumptech.glide.load.data;

import java.io.InputStream;

/**
 * Not a Glide class (only its package): a fetcher that hands an asset's data on as an InputStream
 * (Glide's DataFetcher: loadData opens it, cleanup closes it).
 */
public interface O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2 extends DataFetcher<InputStream> {
}
