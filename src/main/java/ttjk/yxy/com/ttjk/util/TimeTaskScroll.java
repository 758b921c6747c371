/*
 * A TimerTask that, on each timer run, posts a message so that the ListView scrolls by one pixel
 * on the Handler's thread; when scheduled repeatedly this gives a slow, steady scroll.
 */
package ttjk.yxy.com.ttjk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import java.util.TimerTask;

public class TimeTaskScroll extends TimerTask {
	private ListView listView;
	public TimeTaskScroll(Context context, ListView listview){
		this.listView=listview;
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread that creates this task, so
	 * smoothScrollBy runs on that thread.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			listView.smoothScrollBy(1, 0);
		};
		
	};
	
	@Override
	public void run() {
		Message message = handler.obtainMessage();
		handler.sendMessage(message);
	}

}
