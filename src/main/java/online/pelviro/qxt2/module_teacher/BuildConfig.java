package online.pelviro.qxt2.module_teacher;

public final class BuildConfig {
}
