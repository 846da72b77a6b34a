/* Stand-in for the Aliyun short-video SDK's native libraries (fdk-aac, live-openh264,
   svideo_alivcffmpeg, QuCore): empty libraries, so that MyApplicationApp's System.loadLibrary
   calls succeed. build/android.sh compiles one copy under each name. */
