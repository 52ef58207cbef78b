// Stand-in for JcPlayer's JcPlayerView (com.example.jean.jcplayer), which no registry here serves.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class JcPlayerView extends LinearLayout {
    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
