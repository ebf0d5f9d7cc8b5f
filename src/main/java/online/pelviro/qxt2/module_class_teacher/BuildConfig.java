package online.pelviro.qxt2.module_class_teacher;

public final class BuildConfig {

}
