package com.daldevia.minikey.fragment.viewpager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevia.minikey.R;

/**
 * 内容： 门禁
 */

public class FraAccessControl extends Fragment {

    private CardView mCardView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fra_access_control, container, false);

        mCardView = (CardView) view.findViewById(R.id.cardView);

        //设置最大的阴影效果
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * 3);

        return view;
    }

    /**
     * Returns null until onCreateView has run.
     */
    public CardView getCardView() {
        return mCardView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
