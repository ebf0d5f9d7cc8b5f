package online.pelviro.qxt2.common_base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
