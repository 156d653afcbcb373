package model;

/** Marks the source a loader is created for (see AssetFetcherFactory.createLoader). */
public interface AssetSource {
}
