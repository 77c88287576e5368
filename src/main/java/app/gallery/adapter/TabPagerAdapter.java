/*
 * Pager adapter backed by two parallel lists, one of fragments and one of tab titles, filled by
 * addFragment. The page count comes from the fragment list, and a position indexes both lists, so
 * fragment i is shown under title i.
 */
package app.gallery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
   private final ArrayList<Fragment> fragments;
   private final ArrayList<String> titles;

   // Title of the page at the given position
   @Override
   public CharSequence getPageTitle(int position) {
      // A position at or past the number of added pages throws IndexOutOfBoundsException.
      return this.titles.get(position);
   }

   /**
    * Only this method adds to the lists and it always adds to both, which keeps their sizes equal
    * and each title matched to its fragment.
    */
   public final void addFragment(Fragment fragment, String title) {
      this.fragments.add(fragment);
      this.titles.add(title);
   }

   // Number of pages
   @Override
   public int getCount() {
      return this.fragments.size();
   }

   // Fragment shown at the given position
   @Override
   public Fragment getItem(int position) {
      return this.fragments.get(position);
   }

   public TabPagerAdapter(FragmentManager supportFragmentManager) {
      super(supportFragmentManager);
      this.fragments = new ArrayList<>();
      this.titles = new ArrayList<>();
   }
}
