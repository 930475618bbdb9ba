/*
 * Shows a table with chairs on its four sides for a TavoloItem and lets the user toggle chairs
 * between free and selected. setTable builds one ChairView per side position, keyed by side and a
 * 1-based index, plus a table image carrying a three-line summary. setBusyChairs then applies
 * ChairItems by parsing their key strings, resets every other chair to free and refreshes the
 * summary, so it expects setTable to have run first. computeBusyChairs turns every non-free chair
 * back into ChairItems. Sizes come from a virtual surface in percent-like units, which onMeasure
 * scales by a density factor and onLayout stretches to the measured pixels.
 */
package it.caldetec.easypos.ui.table.table_chairs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.common.collect.Sets;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.TavoloItem;
import it.caldetec.easypos.data.network.ChairItem;
import it.caldetec.easypos.data.network.ChairStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class TableChairsView extends RelativeLayout {
  // Dimensioni virtuali delle sedie e della spaziatura tra sedie
  private static final float CHAIR_HEIGHT_PCT = 11.5f;
  private static final float CHAIR_WIDTH_PCT = 19.0f;
  private static final float CHAIR_SPACING_PCT = 4.7f;
  private static final float MARGIN_PCT = 1f; // = 1%
  /**
   * -1 means not yet computed; the first instance's init sets it, and every instance then shares
   * it because it is static.
   */
  private static float SCALE = -1;
  /**
   * Bitmap cache shared by all instances, keyed by hash(status ordinal, side ordinal) and filled
   * once by generateBitmaps.
   */
  private static HashMap<Integer, Bitmap> CHAIRS = new HashMap<>();
  private TavoloItem mTableItem;
  private TableView mTableView;
  /**
   * Keys compare by index and side, so a freshly built ChairKey or one parsed from a string such
   * as "T3" finds the stored view.
   */
  private HashMap<ChairKey, ChairView> mChairViews;
  private List<ChairItem> mChairItems;
  /**
   * These are per-side top-left corners reused by every onLayout pass. They are sized in setTable
   * and filled in place.
   */
  private Point[] topPoints, bottomPoints, leftPoints, rightPoints;

  public TableChairsView(Context context) {
    super(context);
    init(context);
  }

  public TableChairsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TableChairsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * A null table clears every view and chair. Otherwise every child is rebuilt, so previously
   * applied chair states are lost until setBusyChairs runs again.
   */
  public void setTable(TavoloItem table) {
    if (table == null) {
      mTableItem = null;
      mChairViews.clear();
      this.removeAllViews();
    } else {
      mTableItem = table;
      mChairViews.clear();
      removeAllViews();

      // Create nX (top) + nX (bottom) + nY (left) + nY (right) = n chairs
      for (int i = 0; i < table.topBottomChairCount(); i++) {
        addChair(TableChairsView.ChairType.TOP, i + 1);
      }

      for (int i = 0; i < table.topBottomChairCount(); i++) {
        addChair(TableChairsView.ChairType.BOTTOM, i + 1);
      }

      for (int i = 0; i < table.leftRightChairCount(); i++) {
        addChair(TableChairsView.ChairType.LEFT, i + 1);
      }

      for (int i = 0; i < table.leftRightChairCount(); i++) {
        addChair(TableChairsView.ChairType.RIGHT, i + 1);
      }

      refreshTableLabel();
      // The same table view instance is reused across calls. removeAllViews above detached it, so
      // it is added again here.
      addView(mTableView);

      // The arrays are sized to the chair counts so that onLayout can index them by position.
      topPoints = init(table.topBottomChairCount());
      bottomPoints = init(table.topBottomChairCount());
      leftPoints = init(table.leftRightChairCount());
      rightPoints = init(table.leftRightChairCount());
    }
  }

  /**
   * Chairs on a side the table does not use are still created and keyed, but are hidden via
   * setAvailable(false).
   */
  private void addChair(ChairType type, int id) {
    ChairView v = createChairView(type);
    v.setAvailable(mTableItem.hasChairs(type));

    mChairViews.put(new ChairKey(id, type), v);
    this.addView(v);
  }

  /**
   * A null list is ignored and leaves the current state in place. Items whose key does not parse
   * are skipped. A parsed key with no matching view is still counted as not free.
   */
  public void setBusyChairs(List<ChairItem> busyChairs) {
    if (busyChairs != null) {
      Set<ChairKey> notFree = new HashSet<>();
      for (ChairItem busyChair : busyChairs) {
        ChairKey key = ChairKey.fromString(busyChair.idKey);
        if (key != null) {
          notFree.add(key);

          ChairView view = mChairViews.get(key);
          // setItem takes the side and status from the item itself and keeps the item, so
          // computeBusyChairs can reuse its table ids.
          if (view != null) view.setItem(busyChair);
        }
      }

      // Tutti i ChairKey rimasti => posti liberi.
      Set<ChairKey> free = Sets.difference(mChairViews.keySet(), notFree);
      // For example, with keys T1, T2, B1 and B2 and busy items for T1 only, T2, B1 and B2 are
      // reset to FREE, which also drops any item they held.
      for (ChairKey key : free) {
        ChairView view = mChairViews.get(key);
        if (view != null) view.setup(key.type, ChairStatus.FREE);
      }

      // The list is kept for the seat counts shown in the table label.
      mChairItems = busyChairs;
      refreshTableLabel();
    }
  }

  /**
   * @return aspectRatio (larghezza / altezza) della superficie virtuale tavolo-sedie
   */
  public float computeAspectRatio() {
    // For 2 chairs per top/bottom side and 1 per left/right side, the width is 2·19+25+4.7=67.7
    // and the height is 19+25=44, giving about 1.539. With no table the ratio is 0/0, which is NaN
    // in float arithmetic.
    RectF r = computeVirtualSize();
    return r.width() / r.height();
  }

  /**
   * Every chair whose status is not FREE becomes a new ChairItem with its key string and current
   * status. Ids come from the chair's original item when it has one. Otherwise they come from the
   * current table: a sub-table gives its parent's id and its own id as the sub-table id, and a
   * plain table gives its own id and -1. A failure for one chair is logged and only that chair is
   * skipped. The order follows HashMap iteration, not chair position.
   */
  public List<ChairItem> computeBusyChairs() {
    List<ChairItem> items = new ArrayList<>();

    for (Map.Entry<ChairKey, ChairView> entry : mChairViews.entrySet()) {
      ChairKey key = entry.getKey();
      ChairView view = entry.getValue();

      if (view.status() != ChairStatus.FREE) {
        try {
          String keyString = key.toKeyString();
          ChairItem originalChairItem = view.item();

          int tableId, subTableId;
          if (originalChairItem != null) {
            tableId = originalChairItem.idTavolo;
            subTableId = originalChairItem.idSottoTavolo;
          } else {
            // Sottotavolo
            if (mTableItem.isSottotavolo()) {
              tableId = mTableItem.getTavoloPadre().getId();
            } else {
              tableId = mTableItem.getId();
            }

            subTableId = mTableItem.isSottotavolo() ? mTableItem.getId() : -1;
          }

          ChairStatus status = view.status();

          ChairItem chairItem = new ChairItem();
          chairItem.idKey = keyString;
          chairItem.idTavolo = tableId;
          chairItem.idSottoTavolo = subTableId;
          chairItem.idStato = status;
          items.add(chairItem);
        } catch (Exception e) {
          Timber.e(e);
        }
      }
    }

    return items;
  }

  //-----------------------------------------------------------------------------------------------
  // Implementazione Android
  //-----------------------------------------------------------------------------------------------

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The table gets the virtual size minus 23 units each way, centred, and the chairs sit in the
    // band around it. Worked example: a 67.7×44 surface measured at 338.5×220 px gives rx=ry=5, a
    // table of 223.5×105 at (57.5, 57.5), top chairs at x 62 and 181, bottom chairs at y 162, left
    // chairs at x 0 and right chairs at x 281.
    final float H_FIX = 23f;
    final float W_FIX = H_FIX;

    if (mTableItem == null) removeAllViews();
    else {
      RectF virtualRect = computeVirtualSize();

      final int vertChairCount = mTableItem.leftRightChairCount();
      final int horzchairCount = mTableItem.topBottomChairCount();

      float contentHeight = virtualRect.height();
      float contentWidth = virtualRect.width();

      // The table takes content.w x content.h minus W_FIX,H_FIX
      float Twp = contentWidth - W_FIX;
      float Thp = contentHeight - H_FIX;

      float w = this.getMeasuredWidth();
      float h = this.getMeasuredHeight();
      // Pixels per virtual unit are computed separately on each axis, so the drawing stretches to
      // whatever aspect the parent gives.
      float rx = w / contentWidth;
      float ry = h / contentHeight;
      float Tw = rx * Twp;
      float Th = ry * Thp;

      float Tx = ((float) w - Tw) / 2f;
      float Ty = ((float) h - Th) / 2f;

      // The first chair on each side is inset by one virtual unit from the table's edge.
      float m_horz = MARGIN_PCT * rx;
      float m_vert = MARGIN_PCT * ry;

      // Il tavolo occupa -margin dettato da W-FIX,H-FIX
      mTableView.layout((int) Tx, (int) Ty, (int) (Tx + Tw), (int) (Ty + Th));

      for (int i = 0; i < horzchairCount; i++) {
        ChairKey key = new ChairKey(i + 1, TableChairsView.ChairType.TOP);
        topPoints[i].set((int) (Tx + m_horz + i * rx * CHAIR_WIDTH_PCT + i * rx * CHAIR_SPACING_PCT), 0);
        // Each get succeeds only because setTable created a view for every side and index visited
        // here.
        mChairViews.get(key).layout(topPoints[i].x, topPoints[i].y, (int) (topPoints[i].x + rx * CHAIR_WIDTH_PCT), (int) (topPoints[i].y + ry * CHAIR_HEIGHT_PCT));
      }

      for (int i = 0; i < horzchairCount; i++) {
        ChairKey key = new ChairKey(i + 1, TableChairsView.ChairType.BOTTOM);
        // Bottom chairs reuse the top x values so the columns line up, so the top loop has to run
        // first.
        bottomPoints[i].set(topPoints[i].x, (int) (Ty + Th));
        mChairViews.get(key).layout(bottomPoints[i].x, bottomPoints[i].y, (int) (bottomPoints[i].x + rx * CHAIR_WIDTH_PCT), (int) (bottomPoints[i].y + ry * CHAIR_HEIGHT_PCT));
      }

      for (int i = 0; i < vertChairCount; i++) {
        ChairKey key = new ChairKey(i + 1, TableChairsView.ChairType.LEFT);
        // Side chairs are rotated, so CHAIR_WIDTH_PCT runs along y and CHAIR_HEIGHT_PCT along x.
        leftPoints[i].set((0), (int) (Ty + m_vert + i * ry * CHAIR_WIDTH_PCT + i * ry * CHAIR_SPACING_PCT));
        mChairViews.get(key).layout(leftPoints[i].x, leftPoints[i].y, (int) (leftPoints[i].x + rx * CHAIR_HEIGHT_PCT), (int) (leftPoints[i].y + ry * CHAIR_WIDTH_PCT));
      }

      for (int i = 0; i < vertChairCount; i++) {
        ChairKey key = new ChairKey(i + 1, TableChairsView.ChairType.RIGHT);
        // Right chairs reuse the left y values, which requires the left loop to run first.
        rightPoints[i].set((int) (Tx + Tw), (leftPoints[i].y));
        mChairViews.get(key).layout(rightPoints[i].x, rightPoints[i].y, (int) (rightPoints[i].x + rx * CHAIR_HEIGHT_PCT), (int) (rightPoints[i].y + ry * CHAIR_WIDTH_PCT));
      }
    }
  }

  /**
   * The desired size is the virtual size times SCALE, for example 67.7×5 → 338 px. EXACTLY takes
   * the parent's size, AT_MOST clamps the desired size to it, and UNSPECIFIED uses the desired
   * size.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    RectF r = computeVirtualSize();
    int desiredWidth = (int) (r.width() * SCALE);
    int desiredHeight = (int) (r.height() * SCALE);

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int width, height;

    if (widthMode == MeasureSpec.EXACTLY) {
      width = widthSize;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      width = Math.min(desiredWidth, widthSize);
    } else {
      width = desiredWidth;
    }

    if (heightMode == MeasureSpec.EXACTLY) {
      height = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      height = Math.min(desiredHeight, heightSize);
    } else {
      height = desiredHeight;
    }

    setMeasuredDimension(width, height);
  }

  private void init(Context context) {
    mTableView = new TableView(context);
    mTableView.setScaleType(ImageView.ScaleType.FIT_XY);
    mTableView.setImageResource(R.drawable.table_texture);

    mChairViews = new HashMap<>();

    // densityDpi / 64 gives pixels per virtual unit, for example 320 dpi → 5.
    if (SCALE == -1) {
      SCALE = (float) getResources().getDisplayMetrics().densityDpi / 64f;
    }
  }

  /**
   * Each axis is n chairs of 19 units, plus n−1 gaps of 4.7, plus 25. The height uses the
   * left/right count because side chairs lie rotated. A side with zero chairs still gives
   * 25−4.7=20.3, and no table gives an empty rect.
   */
  private RectF computeVirtualSize() {
    final RectF f;
    if (mTableItem == null) f = new RectF(0, 0, 0, 0);
    else {
      // leftRightChairCount == rightChairCount
      // topBottomChairCount == bottomChairCount
      final int vertChairCount = mTableItem.leftRightChairCount();
      final int horzchairCount = mTableItem.topBottomChairCount();

      float contentHeight = (vertChairCount * CHAIR_WIDTH_PCT) + 25 + ((vertChairCount - 1) * CHAIR_SPACING_PCT);
      float contentWidth = (horzchairCount * CHAIR_WIDTH_PCT) + 25 + ((horzchairCount - 1) * CHAIR_SPACING_PCT);

      f = new RectF(0, 0, contentWidth, contentHeight);
    }
    return f;
  }

  private ChairView createChairView(ChairType type) {
    ChairView view = new ChairView(getContext());
    view.setup(type, ChairStatus.FREE);

    // A zero-size LayoutParams is used because onLayout places every chair with explicit
    // coordinates.
    RelativeLayout.LayoutParams p = new LayoutParams(0, 0);
    view.setLayoutParams(p);
    return view;
  }

  /**
   * The array is filled with Point objects so that onLayout can call set on them instead of
   * allocating.
   */
  private Point[] init(int size) {
    Point[] set = new Point[size];
    for (int i = 0; i < set.length; i++) {
      set[i] = new Point();
    }

    return set;
  }

  /**
   * Returns a new bitmap rotated by deg around its origin, with filtering on.
   */
  private Bitmap rotated(Bitmap b, int deg) {
    Matrix mat = new Matrix();
    mat.postRotate(deg);
    return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mat, true);
  }

  /**
   * Decoding runs only while the static cache is empty. It stores each of the four statuses for
   * each of the four sides, 16 entries, so later setup calls just look them up.
   */
  private void generateBitmaps() {
    if (CHAIRS.isEmpty()) {
      Bitmap seduto = BitmapFactory.decodeResource(getResources(), R.drawable.chair_busy);
      for (ChairType type : ChairType.values()) addBitmap(seduto, ChairStatus.BUSY, type);

      Bitmap libero = BitmapFactory.decodeResource(getResources(), R.drawable.chair_free);
      for (ChairType type : ChairType.values()) addBitmap(libero, ChairStatus.FREE, type);

      Bitmap inval = BitmapFactory.decodeResource(getResources(), R.drawable.chair_invalid);
      for (ChairType type : ChairType.values()) addBitmap(inval, ChairStatus.INACTIVE, type);

      Bitmap selected = BitmapFactory.decodeResource(getResources(), R.drawable.chair_selected);
      for (ChairType type : ChairType.values()) addBitmap(selected, ChairStatus.SELECTED, type);
    }
  }

  private void addBitmap(Bitmap base, ChairStatus status, ChairType type) {
    // hash(a, b) = 23·23·23 + 23a + b. Side ordinals stay below 23, so pairs never collide; for
    // example, status ordinal 1 with RIGHT (ordinal 3) gives 12167+23+3=12193.
    int hash = hash(status.ordinal(), type.ordinal());
    CHAIRS.put(hash, rotated(base, type.degs));
  }

  private int hash(int... x) {
    int ret = 23;
    for (int i : x) ret = ret * 23 + i;

    return ret;
  }

  /**
   * A null description is shown as "-". The second line counts BUSY items and the third the usable
   * seats.
   */
  private void refreshTableLabel() {
    String desc = mTableItem.getCompleteDescrizione();
    if (desc == null) desc = "-";

    int sitting = computeSitting();
    int max = computeMaxSeats();

    String line1 = getResources().getString(R.string.table_summary_1, desc);
    String line2 = getResources().getString(R.string.table_summary_2, sitting);
    String line3 = getResources().getString(R.string.table_summary_3, max);

    mTableView.setText(line1, line2, line3);
  }

  private int computeSitting() {
    int sitting = 0;
    if (mTableItem != null && mChairItems != null) {
      for (ChairItem chair : mChairItems) {
        // Only BUSY items count as seated; SELECTED or INACTIVE chairs do not.
        if (chair.idStato == ChairStatus.BUSY) sitting++;
      }
    }
    return sitting;
  }

  /**
   * Sums the chairs on the sides the table has, then subtracts one per INACTIVE item, floored at
   * 0. Example: 2 top/bottom on both sides plus 1 on the left only gives 5, and one INACTIVE item
   * makes it 4.
   */
  private int computeMaxSeats() {
    int valid = 0;
    if (mTableItem == null) return 0;

    if (mTableItem.hasChairs(ChairType.TOP)) valid += mTableItem.topBottomChairCount();
    if (mTableItem.hasChairs(ChairType.BOTTOM)) valid += mTableItem.topBottomChairCount();
    if (mTableItem.hasChairs(ChairType.LEFT)) valid += mTableItem.leftRightChairCount();
    if (mTableItem.hasChairs(ChairType.RIGHT)) valid += mTableItem.leftRightChairCount();

    if (mChairItems != null) {
      for (ChairItem chair : mChairItems) {
        if (chair.idStato == ChairStatus.INACTIVE) valid--;
      }

      valid = Math.max(0, valid);
    }

    return valid;
  }

  //-----------------------------------------------------------------------------------------------
  // Inner Types
  //-----------------------------------------------------------------------------------------------

  public enum ChairType {
    /**
     * degs is the rotation applied to the base chair drawable for that side; BOTTOM uses the image
     * unrotated.
     */
    TOP(180),
    BOTTOM(0),
    LEFT(90),
    RIGHT(270);

    int degs;

    ChairType(int degs) {
      this.degs = degs;
    }
  }

  /**
   * A key string is the side letter followed by the index, so "L2" maps to index 2 on the LEFT
   * side and back.
   */
  private static class ChairKey {
    private final static Pattern PATTERN = Pattern.compile("^([TBLR])(\\d+)$");

    public int id;
    public ChairType type;

    public ChairKey(int id, ChairType type) {
      this.id = id;
      this.type = type;
    }

    /**
     * Strings that do not match the anchored pattern, such as "T1x", return null. A null string or
     * an index too large for int throws inside the try, is logged, and also yields null.
     */
    @Nullable
    static public ChairKey fromString(String keyString) {
      ChairKey key = null;
      try {
        Matcher m = PATTERN.matcher(keyString);
        if (m.find()) {
          String typeChar = m.group(1);
          int id = Integer.parseInt(m.group(2));

          if (typeChar.equals("T")) key = new ChairKey(id, ChairType.TOP);
          else if (typeChar.equals("B")) key = new ChairKey(id, ChairType.BOTTOM);
          else if (typeChar.equals("L")) key = new ChairKey(id, ChairType.LEFT);
          else if (typeChar.equals("R")) key = new ChairKey(id, ChairType.RIGHT);
        }
      } catch (Exception e) {
        Timber.w(e);
      }
      return key;
    }

    @Nullable
    public String toKeyString() {
      String key;
      switch (type) {
        case TOP:
          key = "T";
          break;
        case BOTTOM:
          key = "B";
          break;
        case RIGHT:
          key = "R";
          break;
        case LEFT:
          key = "L";
          break;
        default:
          return null;
      }

      return key + String.format(Locale.getDefault(), "%d", id);
    }

    /**
     * The hash is built from the same two fields equals compares, which keeps HashMap and
     * Sets.difference lookups consistent.
     */
    @Override
    public int hashCode() {
      int[] arr = new int[] { id, type.ordinal() };
      return Arrays.hashCode(arr);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;

      ChairKey other = (ChairKey) obj;
      return (other.id == id && other.type == type);
    }
  }

  /**
   * Inner class that reads the outer view's bitmap cache and hash. Its status drives which cached
   * bitmap is shown.
   */
  private class ChairView extends AppCompatImageView {
    private TableChairsView.ChairType mType = TableChairsView.ChairType.TOP;
    private ChairStatus mStatus = ChairStatus.FREE;
    private ChairItem mItem;
    private boolean mAvailable = false;

    //---------------------------------------------------------------------------------------------
    // Costruttori
    //---------------------------------------------------------------------------------------------

    public ChairView(Context context) {
      super(context);
      init();
    }

    public ChairView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      init();
    }

    public ChairView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init();
    }

    //---------------------------------------------------------------------------------------------
    // Metodi
    //---------------------------------------------------------------------------------------------

    public void init() {
      setAvailable(false);
      setScaleType(ScaleType.FIT_XY);

      // A tap turns FREE into SELECTED and BUSY or SELECTED into FREE; INACTIVE chairs ignore
      // taps. Since setup clears the item, a tapped busy chair loses its original ids for
      // computeBusyChairs.
      setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          // Alterna la sedia tra libera e selezionata
          switch (mStatus) {
            case FREE:
              setup(mType, ChairStatus.SELECTED);
              break;

            case BUSY:
            case SELECTED:
              setup(mType, ChairStatus.FREE);
              break;

            default:
          }
        }
      });
    }

    /**
     * The item is stored after setup because setup clears it. A null item or an unparseable key
     * leaves the chair unchanged.
     */
    public void setItem(@Nullable ChairItem item) {
      // Implicitamente, vengono estratti il tipo di sedia ed il relativo status.
      if (item != null) {
        ChairKey key = ChairKey.fromString(item.idKey);
        if (key != null) {
          setup(key.type, item.idStato);
          mItem = item;
        }
      }
    }

    /**
     * Every state change clears the attached item, so only setItem leaves a chair with one.
     */
    public void setup(ChairType type, ChairStatus status) {
      mType = type;
      mStatus = status;
      mItem = null;

      generateBitmaps();
      Bitmap bmp = CHAIRS.get(hash(status.ordinal(), type.ordinal()));

      if (bmp == null) Timber.w("Cannot find cached bitmap");
      else setImageBitmap(bmp);
    }

    /**
     * GONE hides the chair and leaves it out of layout passes, although onLayout still assigns it
     * bounds.
     */
    public void setAvailable(boolean available) {
      mAvailable = available;
      setVisibility(available ? VISIBLE : GONE);
    }

    public ChairType type() {
      return mType;
    }

    public ChairStatus status() {
      return mStatus;
    }

    public ChairItem item() {
      return mItem;
    }
  }

  /**
   * Stretched table image with three centred white bold text lines drawn over it.
   */
  public class TableView extends AppCompatImageView {
    private TextPaint paint = new TextPaint();
    private String mLine1 = "";
    private String mLine2 = "";
    private String mLine3 = "";

    public TableView(@NonNull Context context) {
      super(context);
      init(context);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      init(context);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context);
    }

    /**
     * postInvalidate schedules a redraw, so the label updates on the next draw pass.
     */
    public void setText(String line1, String line2, String line3) {
      mLine1 = line1;
      mLine2 = line2;
      mLine3 = line3;

      this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      // Lines are spaced by the text size plus 10 px. The middle line's baseline sits at the
      // vertical centre, with one line above and one below.
      float textHeight = paint.getTextSize() + 10;
      int xPos = (this.getWidth() / 2);
      int yPos = (int) ((this.getHeight() / 2));

      canvas.drawText(mLine1, xPos, yPos - textHeight, paint);
      canvas.drawText(mLine2, xPos, yPos, paint);
      canvas.drawText(mLine3, xPos, yPos + textHeight, paint);
    }

    /**
     * Centre alignment makes drawText treat xPos as the middle of each line.
     */
    private void init(Context context) {
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setTextSize(context.getResources().getDimension(R.dimen.tableview_text_size));
      paint.setColor(0xFFFFFFFF);
      paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }
  }
}
