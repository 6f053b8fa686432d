/*
 * Drives paging for an AbsListView. It arms whenever the item count grows. Once five or fewer
 * items remain below the visible ones, it advances the page, calls onLoadMore if loading is
 * enabled, and disarms until the count grows again. Every scroll is also forwarded to onScrolled.
 */
package it.h3g.webfamily.custom;

import android.widget.AbsListView;

public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {
		private int previousTotalItemCount = 0;
		private boolean ready = true;
		private boolean loadingEnabled = true;
		private int currentPage = 1;
		
		public void reset() {
			ready = true;
			previousTotalItemCount = 0;
			currentPage = 1;
		}
		
		public abstract void onLoadMore(int page);
		public abstract void onScrolled(AbsListView view, int firstVisibleItem);
		
		public void disableLoading() {loadingEnabled = false; }
		
		public void enableLoading() {loadingEnabled = true;}
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if(ready && totalItemCount > previousTotalItemCount) {
				ready = false;
				previousTotalItemCount = totalItemCount;
			}
			
			
			// Example: with 20 items, 10 visible and first visible 5, the check is 10 <= 10, so
			// onLoadMore(2) runs once and later scrolls do nothing until the count exceeds 20.
			if(!ready && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 5)) {
				// The page number advances even while loading is disabled, and reset() restarts
				// it.
				currentPage++;
				if(loadingEnabled)
					onLoadMore(currentPage);
				ready = true;
			}
			
			onScrolled(view, firstVisibleItem);
		}
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			
		}
}
