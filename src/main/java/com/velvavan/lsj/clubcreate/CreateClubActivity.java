/*
 * Hosts the club-creation screen, pairing one fragment in the content container with a freshly
 * built presenter on every onCreate.
 */
package com.velvavan.lsj.clubcreate;

import android.os.Bundle;

import com.velvavan.lsj.BaseActivity;
import com.velvavan.lsj.util.FragmentTransactions;

public class CreateClubActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the restored fragment is found here, so a second copy is not added.
		CreateClubFragment fragment = (CreateClubFragment)getSupportFragmentManager().findFragmentById(android.R.id.content);
		if (fragment == null) {
			fragment = CreateClubFragment.newInstance();
			FragmentTransactions.addFragment(getSupportFragmentManager(), fragment, android.R.id.content);
		}

		CreateClubPresenter presenter = new CreateClubPresenterImpl(fragment);
		fragment.setPresenter(presenter);
	}
}
