package jsk.xx.hast.rekha;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
