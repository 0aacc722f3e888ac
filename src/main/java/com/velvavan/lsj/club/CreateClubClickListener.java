/*
 * Opens CreateClubActivity from the club fragment's context when the create-club button is tapped.
 */
package com.velvavan.lsj.club;

import android.content.Intent;
import android.view.View;

import com.velvavan.lsj.clubcreate.CreateClubActivity;

class CreateClubClickListener implements View.OnClickListener {

    final ClubFragment fragment;

    CreateClubClickListener(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getContext is read only at click time, from the fragment the listener holds.
        fragment.startActivity(new Intent(fragment.getContext(), CreateClubActivity.class));
    }
}
