/*
 * Mutable record of one download task whose public fields callers update directly; status holds
 * one of the seven constants below.
 */
package online.pelviro.qxt2.common_base.entity;

public class TaskModel {

    /**
     * Each constant is the previous one plus one, so the values run from 0 to 6, and inserting a
     * state renumbers every later one.
     */
    public static final int IDEL = 0;
    public static final int PAUSE = IDEL + 1;
    public static final int DOWNLOADING = PAUSE + 1;
    public static final int CANCLE = DOWNLOADING + 1;
    public static final int SUCCESS = CANCLE + 1;
    public static final int FAILED = SUCCESS + 1;
    public static final int WAIT = FAILED + 1;

    public int progress = 0;                       // 任务当前下载进度
    public int status = IDEL;                      // 任务当前下载状态，初始为空闲
    public String url;
    public String realFileName;
    public boolean isDownLoading = false;
    public int percent = 0;

    public int currSize = 0;
    public long totalSize = 0;

}
