package online.pelviro.qxt2.module_parent;

public final class BuildConfig {
}
