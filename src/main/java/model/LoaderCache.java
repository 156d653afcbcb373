package model;

import java.util.HashMap;

/** Loaders kept by asset path. */
public class LoaderCache extends HashMap<String, StreamLoader> {
}
