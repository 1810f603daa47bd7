/*
 * Shows one onboarding page, chosen by an integer passed in its arguments bundle. newInstance
 * stores the position, onCreate reads it back into page, and onCreateView picks the matching
 * layout. Because the index lives in the arguments, it is available again when the framework
 * recreates the fragment.
 */
package com.norvara.bestpaheliyan.activity.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norvara.bestpaheliyan.R;

public class OnBoardingFragment extends Fragment
{

    /**
     * This is the shown way to build the fragment, and the "page" key must match the one read in
     * onCreate.
     */
    static OnBoardingFragment newInstance(int position)
    {
        OnBoardingFragment f = new OnBoardingFragment();
        Bundle args = new Bundle();
        args.putInt("page", position);
        f.setArguments(args);
        return f;
    }

    private int page;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance fails here with a RuntimeException instead of
        // quietly showing some page.
        if(!getArguments().containsKey("page")) {
            throw new RuntimeException("Fragment must contain a \"page\" argument!");
        }
        page = getArguments().getInt("page");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view;
        // Positions 1 to 4 map to layouts 2 to 5; position 0 and any value outside 1 to 4 fall
        // through to the first layout.
        switch(page) {
            case 1:
                view = inflater.inflate(R.layout.fragment_onboarding_2, container, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.fragment_onboarding_3, container, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.fragment_onboarding_4, container, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.fragment_onboarding_5, container, false);
                break;
            default:
                view = inflater.inflate(R.layout.fragment_onboarding_1, container, false);
                break;
        }
        // Stores the page index on the root view as its tag.
        view.setTag(page);
        return view;
    }
}
