package model;

import com.bumptech.glide.load.data.O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2;

/** Gives the fetcher that opens the data at a path. */
public interface StreamLoader {
    O000000o0ooOOOOoO0OO0000OOOoo0oo0OOOOoo0_2 load(String assetPath);
}
