// Stand-in for JcPlayer's Origin (com.example.jean.jcplayer, not served here): where an audio comes from.
package com.example.jean.jcplayer.general;

public enum Origin { URL, RAW, ASSETS, FILE_PATH }
