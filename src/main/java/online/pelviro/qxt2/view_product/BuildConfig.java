package online.pelviro.qxt2.view_product;

public final class BuildConfig {}
