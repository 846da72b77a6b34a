/* Backend stand-in: the VOD play query (MainbizApiService.getVideoPlayToken, asked by mvp/video/VideoPlayActivity).
 * Videos are objects of the OSS stand-in's bucket, named by their video id. */
package stubserver;

import static stubserver.BackendStub.MAINBIZ;
import static stubserver.BackendStub.map;

final class VideoApi {
    static void register(BackendStub s) {
        s.get(MAINBIZ + "ext/configuration/vod/videoplay/get",
                r -> map("playURL", s.configValue("bucket_url") + "/" + r.required("videoId") + ".mp4"));
    }
}
