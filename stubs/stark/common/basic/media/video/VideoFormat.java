// Stands in for the app maker's stark.common.basic.media.video.VideoFormat (not served):
// the output formats offered by the conversion screen, each with its file suffix (no dot).
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4("mp4"),
    MKV("mkv"),
    MOV("mov"),
    THREE_GP("3gp"),
    FLV("flv"),
    AVI("avi");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
