/*
 * A draggable floating button built from an inflated menu layout, whose image serves as drag
 * handle, tap toggle and network-speed indicator. The touch listener installed by init moves the
 * view by rewriting the leftMargin and topMargin of its RelativeLayout.LayoutParams. A short touch
 * toggles between expanded and hidden states through TimeCallBack hooks. A drag ends by snapping
 * to the nearest screen edge and recording that edge in alignWindow. Only the (Context, int, int)
 * constructor inflates the layout, measures the control and installs the listener; the other
 * constructors leave those unset.
 */
package com.baidu.bcpoem.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class PlayerFloatView extends LinearLayout {

  private static final int HOLD_TIME = 10;
  /**
   * Pixel threshold on either axis that separates a drag from a tap; it also gates every
   * ACTION_MOVE update.
   */
  private static final int MOVE_DISTANCE_MIN = 20;
  /**
   * Bounds for dragging and snapping, in the same coordinates as the margins; set by the
   * constructor or by setScreenWidth/setScreenHeight.
   */
  private int screenWidth;
  private int screenHeight;
  private View floatViewGlobal;
  private ImageView imageViewOption;
  private ViewGroup floatViewController;
  /**
   * Natural size of control_container, measured once in the constructor and used as the button
   * size when bounding and snapping.
   */
  private int floatViewControlHeight;
  private int floatViewControlWidth;
  /**
   * Starts as MOVE; taps switch it to EXPANDED or HIDE, and every completed drag leaves it at
   * MOVE.
   */
  private ControlMode controlMode;
  /**
   * Set to this only by the screen-size constructor; the touch handler reads and writes its layout
   * params.
   */
  private View floatView;
  private TimeCallBack callBack;
  /**
   * Edge the button last snapped to: 1 top, 2 bottom, 3 left, 4 right, as assigned in the
   * ACTION_UP branch; 3 by default.
   */
  private int alignWindow = 3;
  /**
   * Margins captured at ACTION_DOWN and kept for the whole gesture, so travel is always measured
   * from where the touch began.
   */
  public int savedLeftMargin;
  public int savedTopMargin;
  /**
   * Raw finger position minus the view margins at ACTION_DOWN, which is where inside the button it
   * was grabbed; subtracting it from later raw coordinates gives the new margins.
   */
  private float mRawX;
  private float mRawY;

  /**
   * Tap handling treats EXPANDED and IDLE as open (a tap closes them) and MOVE and HIDE as closed
   * (a tap expands them); dragging is allowed only in IDLE and MOVE.
   */
  public enum ControlMode {
    HIDE, IDLE, MOVE, EXPANDED
  }

  public enum MegneticGravity {
    LEFT, RIGHT, TOP, BOTTOM, NONE
  }

  public enum Direction {
    LEFT, RIGHT
  }

  /**
   * Notifies onCloseAction first, then sets HIDE; reached from a tap while EXPANDED or IDLE.
   */
  private void closeControllerAndFunction() {
    if (null != callBack) {
      callBack.onCloseAction();
    }
    hideController();
  }

  private void init(View floatView) {
    imageViewOption = floatView.findViewById(R.id.imageView_close);
    imageViewOption.setOnTouchListener(new OnTouchListener() {

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // The cast requires a RelativeLayout parent. Example: margins (100, 400) and a touch
            // at raw (130, 420) store an offset of (30, 20).
            RelativeLayout.LayoutParams paramsStart = (RelativeLayout.LayoutParams) getFloatView(PlayerFloatView.this).getLayoutParams();
            savedLeftMargin = paramsStart.leftMargin;
            savedTopMargin = paramsStart.topMargin;
            assignRawX(PlayerFloatView.this, event.getRawX() - savedLeftMargin);
            assignRawY(PlayerFloatView.this, event.getRawY() - savedTopMargin);
            Rlog.d("menu", "按下rawX:" + event.getRawX());
            Rlog.d("menu", "按下rawY:" + event.getRawY());
            break;
          case MotionEvent.ACTION_MOVE:
            // Expanded or hidden buttons do not follow the finger.
            if (getControlMode(PlayerFloatView.this) == ControlMode.IDLE || getControlMode(PlayerFloatView.this) == ControlMode.MOVE) {
              // Compares the current offset with the down offset, which is total travel since
              // ACTION_DOWN. Past 20 px the new margin is raw minus offset, so a finger at raw x
              // 200 puts the left margin at 170.
              if (checkNeedUpdate(PlayerFloatView.this, getRawX(PlayerFloatView.this), event.getRawX() - savedLeftMargin, getRawY(PlayerFloatView.this), event.getRawY() - savedTopMargin)) {
                Rlog.d("menu", "11移动rawX:" + event.getRawX());
                Rlog.d("menu", "11移动rawY:" + event.getRawY());
                moveView(PlayerFloatView.this, getFloatView(PlayerFloatView.this), (event.getRawX() - getRawX(PlayerFloatView.this)), (event.getRawY() - getRawY(PlayerFloatView.this)));
              }
            }
            break;
          case MotionEvent.ACTION_UP:
            // Travel under the threshold on both axes counts as a tap; when
            // UIUtils.isFastDoubleClick() returns true the tap is dropped.
            if (!checkNeedUpdate(PlayerFloatView.this, getRawX(PlayerFloatView.this), event.getRawX() - savedLeftMargin, getRawY(PlayerFloatView.this), event.getRawY() - savedTopMargin)) {
              if (UIUtils.isFastDoubleClick()) {
                break;
              }
              // Because the mode starts as MOVE, the first tap after construction expands.
              if (getControlMode(PlayerFloatView.this) == ControlMode.EXPANDED || getControlMode(PlayerFloatView.this) == ControlMode.IDLE) {
                closeController(PlayerFloatView.this);
              } else {
                showControllerAndFunction();
              }
            } else {
              if (getControlMode(PlayerFloatView.this) == ControlMode.MOVE) {
                assignControlMode(PlayerFloatView.this, ControlMode.IDLE);
              }
              // snap the view to the nearest screen edge
              RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getFloatView(PlayerFloatView.this).getLayoutParams();
              // Distance from the button's bottom to the screen bottom; rightSpaceForButton below
              // measures the same for the right edge.
              int bottomSpaceForController = getScreenHeight(PlayerFloatView.this) - getControlHeight(PlayerFloatView.this) - params.topMargin;
              int rightSpaceForController = getScreenWidth(PlayerFloatView.this) - getControlWidth(PlayerFloatView.this);
              int rightSpaceForButton = 0;
              rightSpaceForButton = rightSpaceForController - params.leftMargin;
              // Left half: the nearer vertical edge is compared with the left distance, with ties
              // going to the side edge. Example: screen 1080x1920, control 100x100, margins (200,
              // 1500): bottom space is 1920-100-1500 = 320, top 1500 > 320, and 200 <= 320, so the
              // button snaps left with code 3.
              if (params.leftMargin <= getScreenWidth(PlayerFloatView.this) / 2) {
                if (params.topMargin <= bottomSpaceForController) {
                  if (params.leftMargin <= params.topMargin) {
                    params.leftMargin = 0;
                    assignAlignWindow(PlayerFloatView.this, 3);
                    Rlog.d("menu", "alignwindow0");
                  } else {
                    Rlog.d("menu", "alignwindow1");
                    assignAlignWindow(PlayerFloatView.this, 1);
                    params.topMargin = 0;
                  }
                } else {
                  if (params.leftMargin <= bottomSpaceForController) {
                    params.leftMargin = 0;
                    assignAlignWindow(PlayerFloatView.this, 3);
                    Rlog.d("menu", "alignwindow2");
                    Rlog.d("menu", "leftMargin:" + params.leftMargin);
                  } else {
                    // Flush with the bottom: margins (500, 1700) give a bottom space of 120, which
                    // is less than 500, so topMargin becomes 1820.
                    params.topMargin = getScreenHeight(PlayerFloatView.this) - getControlHeight(PlayerFloatView.this);
                    assignAlignWindow(PlayerFloatView.this, 2);
                    Rlog.d("menu", "alignwindow3");
                    Rlog.d("menu", "topMargin:" + params.topMargin);
                  }
                }
              } else {
                // Right half mirrors the left, measuring horizontal distance from the right edge
                // instead.
                if (params.topMargin <= bottomSpaceForController) {
                  if (rightSpaceForButton <= params.topMargin) {
                    params.leftMargin = getScreenWidth(PlayerFloatView.this) - getControlWidth(PlayerFloatView.this);
                    assignAlignWindow(PlayerFloatView.this, 4);
                    Rlog.d("menu", "alignwindow4");
                    Rlog.d("menu", "1leftMargin:" + params.leftMargin);
                  } else {
                    Rlog.d("menu", "alignwindow5");
                    assignAlignWindow(PlayerFloatView.this, 1);
                    params.topMargin = 0;
                    Rlog.d("menu", "2topMargin:" + params.topMargin);
                  }
                } else {
                  if (rightSpaceForButton <= bottomSpaceForController) {
                    params.leftMargin = getScreenWidth(PlayerFloatView.this) - getControlWidth(PlayerFloatView.this);
                    assignAlignWindow(PlayerFloatView.this, 4);
                    Rlog.d("menu", "alignwindow6");
                    Rlog.d("menu", "3leftMargin:" + params.leftMargin);
                    Rlog.d("menu", "3screenWidth:" + getScreenWidth(PlayerFloatView.this));
                    Rlog.d("menu", "3floatView_control_width:" + getControlWidth(PlayerFloatView.this));
                  } else {
                    Rlog.d("menu", "alignwindow7");
                    params.topMargin = getScreenHeight(PlayerFloatView.this) - getControlHeight(PlayerFloatView.this);
                    assignAlignWindow(PlayerFloatView.this, 2);
                    Rlog.d("menu", "4topMargin:" + params.topMargin);
                  }
                }
              }
              Rlog.d("menu", "11移动rawX:" + event.getRawX());
              Rlog.d("menu", "11移动rawY:" + event.getRawY());
              // Whatever the branch above set, a finished drag leaves the mode at MOVE before the
              // new margins are applied and callBack() fires.
              assignControlMode(PlayerFloatView.this, ControlMode.MOVE);
              getFloatView(PlayerFloatView.this).setLayoutParams(params);
              if (getCallBack(PlayerFloatView.this) != null) {
                getCallBack(PlayerFloatView.this).callBack();
              }
            }
            break;
          default:
            break;
        }
        // Consuming every action keeps the rest of the gesture on the handle.
        return true;
      }
    });
  }

  public PlayerFloatView(Context context) {
    super(context);
  }

  public PlayerFloatView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PlayerFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @SuppressLint("InflateParams")
  public PlayerFloatView(Context context, int screenWidth, int screenHeight) {
    super(context);
    floatView = this;
    Rlog.d("menu", "w:" + screenWidth + ";h" + screenHeight);
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    // Inflated without a parent and then added to this layout.
    floatViewGlobal = LayoutInflater.from(context).inflate(R.layout.base_play_view_float_menu, null);
    floatViewController = floatViewGlobal.findViewById(R.id.control_container);
    // MeasureSpec.UNSPECIFIED passed as the whole spec means size 0 with no limit, so the
    // container reports its natural size.
    floatViewController.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    floatViewControlWidth = floatViewController.getMeasuredWidth();
    floatViewControlHeight = floatViewController.getMeasuredHeight();
    controlMode = ControlMode.MOVE;
    addView(floatViewGlobal);
    init(floatViewGlobal);
  }

  /**
   * Takes an edge code of the kind stored in alignWindow (1 top, 2 bottom, 3 left, 4 right).
   */
  public void setAlignWindow(int MegneticGravity) {
    this.alignWindow = MegneticGravity;
  }

  public int getAlignWindow() {
    return alignWindow;
  }

  public int getFloatViewControlHeight() {
    return floatViewControlHeight;
  }

  public int getFloatViewControlWidth() {
    return floatViewControlWidth;
  }

  /**
   * Only changes the mode; unlike the tap path, it fires no callback.
   */
  public void hideController() {
    controlMode = ControlMode.HIDE;
  }

  public void setViewImage(int resId) {
    imageViewOption.setImageResource(resId);
  }

  /**
   * True when either axis moved more than MOVE_DISTANCE_MIN, so a move of exactly 20 px still
   * counts as a tap.
   */
  private boolean isNeedUpdateViewPosition(float lastX, float touchX, float lastY, float touchY) {
    return Math.abs(touchX - lastX) > MOVE_DISTANCE_MIN || Math.abs(touchY - lastY) > MOVE_DISTANCE_MIN;
  }

  /**
   * dx and dy are target margins, not deltas. A target outside 0 to screen size minus control size
   * on either axis drops the whole move instead of clamping it. Within range, values less than 10
   * px from an edge are pulled onto that edge.
   */
  private void moveViewWithFinger(View view, float dx, float dy) {
    if (controlMode == ControlMode.EXPANDED) {
      return;
    }
    if (dx < 0 || dx > screenWidth - floatViewControlWidth) {
    } else if (dy < 0 || dy > screenHeight - floatViewControlHeight) {
    } else {
      if (dx < 10) {
        dx = 0;
      }
      if (dx > screenWidth - floatViewControlWidth - 10) {
        dx = screenWidth - floatViewControlWidth;
      }
      if (dy < 10) {
        dy = 0;
      }
      if (dy > screenHeight - floatViewControlHeight - 10) {
        dy = screenHeight - floatViewControlHeight;
      }
      RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view.getLayoutParams();
      param.leftMargin = (int) dx;
      param.topMargin = (int) dy;
      controlMode = ControlMode.MOVE;
      view.setLayoutParams(param);
    }

  }

  @SuppressWarnings("deprecation")
  public void setImageOff() {
    // Hides unless the button is in MOVE, so a button resting after a drag keeps its mode.
    if (controlMode != ControlMode.MOVE) {
      hideController();
    }

  }

  /**
   * Sets EXPANDED, then calls onShowAction followed by callBack.
   */
  public void showControllerAndFunction() {
    controlMode = ControlMode.EXPANDED;
    if (null != callBack) {
      callBack.onShowAction();
      callBack.callBack();
    }
  }

  /**
   * 网络速度
   */
  @SuppressWarnings("deprecation")
  public void setNetworkSpeed(int speed) {
    // Three icon levels: 60 or less (including negatives), 61 to 150, and above 150, with Wi-Fi or
    // mobile variants chosen by AbstractNetworkHelper.isWifi. Example: 100 on Wi-Fi shows the
    // wifi2 icon. Returns early when no layout was inflated.
    if (imageViewOption == null) {
      return;
    }
    boolean isWifi = AbstractNetworkHelper.isWifi(getContext());
    if (speed <= 60) { // 包含了60的情况也包含了 <0的情况
      if (isWifi) {
        imageViewOption.setImageResource(R.drawable.base_button_network_wifi1);
      } else {
        imageViewOption.setImageResource(R.drawable.base_button_network_flow1);
      }
    } else if (speed <= 150) {
      if (isWifi) {
        imageViewOption.setImageResource(R.drawable.base_button_network_wifi2);
      } else {
        imageViewOption.setImageResource(R.drawable.base_button_network_flow2);
      }
    } else {
      if (isWifi) {
        imageViewOption.setImageResource(R.drawable.base_button_network_wifi3);
      } else {
        imageViewOption.setImageResource(R.drawable.base_button_network_flow3);
      }
    }
  }

  /**
   * A new size affects only later drags and snaps; the current position is not re-bounded.
   */
  public void setScreenWidth(int screenWidth) {
    this.screenWidth = screenWidth;
  }

  public void setScreenHeight(int screenHeight) {
    this.screenHeight = screenHeight;
  }

  /**
   * Optional; every notification checks for null first.
   */
  public void setTimerCallBack(TimeCallBack timeCallBack) {
    this.callBack = timeCallBack;
  }

  /**
   * callBack() fires after each expand and each finished drag, onShowAction on expand, and
   * onCloseAction on a tap that closes.
   */
  public interface TimeCallBack {
    public void callBack();

    public void onShowAction();

    public void onCloseAction();
  }

  /**
   * Static accessors over private state, used by the anonymous touch listener in init; they
   * perform no checks.
   */
  public static void assignAlignWindow(PlayerFloatView playerFloatView, int alignWindow) {
    playerFloatView.alignWindow = alignWindow;
  }

  public static void assignControlMode(PlayerFloatView playerFloatView, ControlMode controlMode) {
    playerFloatView.controlMode = controlMode;
  }

  public static void assignRawX(PlayerFloatView playerFloatView, float mRawX) {
    playerFloatView.mRawX = mRawX;
  }

  public static void assignRawY(PlayerFloatView playerFloatView, float mRawY) {
    playerFloatView.mRawY = mRawY;
  }

  public static float getRawX(PlayerFloatView playerFloatView) {
    return playerFloatView.mRawX;
  }

  public static float getRawY(PlayerFloatView playerFloatView) {
    return playerFloatView.mRawY;
  }

  public static boolean checkNeedUpdate(PlayerFloatView playerFloatView, float lastX, float touchX, float lastY, float touchY) {
    return playerFloatView.isNeedUpdateViewPosition(lastX, touchX, lastY, touchY);
  }

  public static void closeController(PlayerFloatView playerFloatView) {
    playerFloatView.closeControllerAndFunction();
  }

  public static ControlMode getControlMode(PlayerFloatView playerFloatView) {
    return playerFloatView.controlMode;
  }

  public static View getFloatView(PlayerFloatView playerFloatView) {
    return playerFloatView.floatView;
  }

  public static int getControlHeight(PlayerFloatView playerFloatView) {
    return playerFloatView.floatViewControlHeight;
  }

  public static int getScreenWidth(PlayerFloatView playerFloatView) {
    return playerFloatView.screenWidth;
  }

  public static int getScreenHeight(PlayerFloatView playerFloatView) {
    return playerFloatView.screenHeight;
  }

  public static int getControlWidth(PlayerFloatView playerFloatView) {
    return playerFloatView.floatViewControlWidth;
  }

  public static void moveView(PlayerFloatView playerFloatView, View view, float dx, float dy) {
    playerFloatView.moveViewWithFinger(view, dx, dy);
  }

  public static TimeCallBack getCallBack(PlayerFloatView playerFloatView) {
    return playerFloatView.callBack;
  }
}
