package online.pelviro.qxt2.module_main;

public final class BuildConfig {
}
