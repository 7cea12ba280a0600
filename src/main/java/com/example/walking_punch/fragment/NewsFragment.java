package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.walking_punch.R;

/**
 * One news page of the card tab, named by its tab. The app has no news source, so the page shows
 * its name and that there is nothing to read yet. It scrolls nested, so the card header collapses.
 */
public class NewsFragment extends Fragment {

    private static final String TITLE = "title";

    public static NewsFragment newInstance(String title) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        TextView title = view.findViewById(R.id.news_title);
        title.setText(getArguments().getString(TITLE));
        return view;
    }
}
