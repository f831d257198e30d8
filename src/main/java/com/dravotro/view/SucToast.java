/*
 * Shows a custom toast built from the prompt_view layout, with a string resource as its message
 * and an icon chosen by code, placed a third of the screen height below the top. showMyToast then
 * uses two Timers: one shows the toast at once and every 3000 ms, and the other cancels the toast
 * and both timers after cnt milliseconds.
 */
package com.dravotro.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravotro.R;

import java.util.Timer;
import java.util.TimerTask;

public class SucToast {
    private static TextView mTextView;
    private static ImageView mImageView;

    public static void showToast(Context context, int Id, int iId){
        try {
            String msg = context.getResources().getString(Id);
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.prompt_view, null);
            mTextView = (TextView) v.findViewById(R.id.message);
            mImageView = (ImageView) v.findViewById(R.id.imageView);
            mTextView.setText(msg);
            // Icon code 0 shows round_check, 1 shows round_close and 2 hides the image; any other
            // value leaves the image as the layout defines it.
            if(iId == 0){
                mImageView.setImageResource(R.drawable.round_check);
                mImageView.setVisibility(View.VISIBLE);
            }else if(iId == 1){
                mImageView.setImageResource(R.drawable.round_close);
                mImageView.setVisibility(View.VISIBLE);
            }else if(iId == 2){
                mImageView.setVisibility(View.GONE);
            }
            Toast toastStart = new Toast(context);
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            int height =  wm.getDefaultDisplay().getHeight();
            toastStart.setGravity(Gravity.TOP, 0, height / 3);
            toastStart.setDuration(Toast.LENGTH_LONG);
            toastStart.setView(v);
            // With cnt 1000 the repeating task fires once at 0 ms and the end task cancels
            // everything at 1000 ms, so the toast shows for about one second despite LENGTH_LONG.
            SucToast.showMyToast(toastStart, 1000);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        final Timer endTimer = new Timer();
        endTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
                endTimer.cancel();
            }
        }, cnt);
    }
}
