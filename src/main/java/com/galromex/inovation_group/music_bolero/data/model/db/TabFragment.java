/*
 * Pairs a tab's display name with the fragment shown for it, and the no-argument constructor
 * leaves both null until the setters fill them.
 */
package com.galromex.inovation_group.music_bolero.data.model.db;

import androidx.fragment.app.Fragment;

public class TabFragment {
    private String nameTab;
    private Fragment fragment;

    public TabFragment(String nameTab, Fragment fragment) {
        this.nameTab = nameTab;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getNameTab() {
        return nameTab;
    }

    public void setNameTab(String nameTab) {
        this.nameTab = nameTab;
    }

    public TabFragment() {
    }
}
