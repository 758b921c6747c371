package com.daldevia.minikey.ui.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;
import com.daldevia.voip.VoipManager;
import com.daldevia.voip.a.LinPhoneVideoUnit;

/**
 * 视频通话: the door station's video with the own camera's preview over it, tied to VoipManager's
 * core while the fragment lives (TalkingActivity shows it when the call carries video).
 */
public class VideoCallFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_layout_add, container, false);
        // Without a core the layout still shows, but its surfaces stay unused.
        if (VoipManager.getLc() != null) {
            // Both ids must be SurfaceViews in video_layout_add or the casts throw; setLifeCycle
            // ties the unit to this fragment.
            new LinPhoneVideoUnit(VoipManager.getLc(),
                    (SurfaceView) view.findViewById(R.id.videoSurface),
                    (SurfaceView) view.findViewById(R.id.videoCaptureSurface))
                    .setLifeCycle(this).apply();
        }
        return view;
    }
}
