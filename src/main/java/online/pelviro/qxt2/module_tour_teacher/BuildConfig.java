package online.pelviro.qxt2.module_tour_teacher;

public final class BuildConfig {
}
