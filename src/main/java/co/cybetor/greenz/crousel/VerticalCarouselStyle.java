package co.cybetor.greenz.crousel;

import android.content.Context;
import android.util.TypedValue;

/**
 * Holds the layout options of a vertical carousel. The constructor applies one preset through
 * setStyle, and the setters then override single values.
 */
public class VerticalCarouselStyle {

    /**
     * All options that setStyle() accepts
     */
    public static final int NO_STYLE = 0,
                            STYLE_RIGHT_ALIGNED = 2,
                            STYLE_LEFT_ALIGNED =3,
                            STYLE_RIGHT_ALIGNED_WITH_ROTATION =4 ,
                            STYLE_LEFT_ALIGNED_WITH_ROTATION = 5;

    /* For quick converting "value" from dip to pixel */
    private int dip;

    private int  mSpaceBetweenViews,
                 mTranslate,
                 mAnimationTime,
                 mHowManyViews;

    private boolean mRotationEnabled  ,
                    mTranslateEnabled ;

    private int mRotation;

    private float mChildSizeRatio;

    /* Default when an instance is created is 1.0f , other views fully visible */
    private float mSetInactiveViewTransparency;

    public VerticalCarouselStyle(Context context,int style){
        // One dp in pixels, truncated to int. On a display of density 2.0 this is 2, so the
        // default spacing of 20 becomes 40 px.
        dip = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        mSetInactiveViewTransparency = 1.0f;
        // These defaults are set outside setStyle and no style case touches them, so every preset
        // starts from 99 views, a 0.80 ratio and no animation time.
        mHowManyViews = 99; mChildSizeRatio = .80f; mAnimationTime = 0;
        setStyle(style);
    }

    /*Specifying the transparency of other views which are not selected.
        0.0 will not make the other views visible , while 1.0f will
    * */
    public void setInactiveViewTransparency(float level) {
        mSetInactiveViewTransparency = level;
    }

    /**
     * Space between views in dip, default to 20dip
     */
    public void setSpaceBetweenViews(int spaceInDip) {
        // The argument is multiplied by dip before it is stored. For example, 10 with dip 2 stores
        // 20.
        mSpaceBetweenViews = spaceInDip*dip;
    }

    /**
     * Specifying the rotation angle
     */
    public void setRotation(int rotate) {
        // Any call turns rotation on, even an angle of 0.
        mRotationEnabled = true;
        mRotation = rotate;
    }

   /**
     * Specifying the translate movement , mainly used for STYLE_LEFT_ALIGNED and STYLE_RIGHT_ALIGNED
     */
    public void setTranslate(int translate){
        mTranslateEnabled = true;
        mTranslate = translate;
    }

     /**
     * You can specify how many views to show up on the carousel. Default is 99.
           * Return true if how much(must be even, else false is returned)
      */
    public boolean setHowManyViews(int howMany) {
        boolean isOk = true;
        // An odd count is rejected and the previous value is kept. 0 and negative even counts pass
        // this test and are stored.
        if(howMany%2!=0) isOk=false;
        else mHowManyViews = howMany;
        return isOk;
    }

    /**
     * Determines size of a view's height between 0-1, Return false if not in the range
      */
    public boolean setChildSizeRation(float parentPerCent) {
        boolean isOk = true;
        // Both 0.0 and 1.0 are accepted. A value outside the range leaves the previous ratio in
        // place.
        if(parentPerCent>1.0f || parentPerCent<0.0f) isOk=false;
        else mChildSizeRatio = parentPerCent;
        return isOk;
    }

    /* Default is 0 */
    public void setAnimationTime(int time) {
        mAnimationTime = time;
    }

    /**
     * Every case sets all five spacing, rotation and translate fields, so nothing from an earlier
     * style survives. NO_STYLE and any unknown value take the default case. The left styles mirror
     * the right ones by sign (±50 translate, ±30 rotation).
     */
    private void setStyle(int style) {
        switch(style){
            case STYLE_RIGHT_ALIGNED:
                mSpaceBetweenViews = dip *80;
                mRotation = 0;
                mRotationEnabled = false;
                mTranslate = 50;
                mTranslateEnabled = true;
                break;
            case STYLE_LEFT_ALIGNED:
                mSpaceBetweenViews = dip *80;
                mRotation = 0;
                mRotationEnabled = false;
                mTranslate = -50;
                mTranslateEnabled = true;
                break;
            case STYLE_RIGHT_ALIGNED_WITH_ROTATION:
                mSpaceBetweenViews = dip *80;
                mRotation = 30;
                mRotationEnabled = true;
                mTranslate = 50;
                mTranslateEnabled = true;
                break;
            case STYLE_LEFT_ALIGNED_WITH_ROTATION:
                mSpaceBetweenViews = dip *80;
                mRotation = -30;
                mRotationEnabled = true;
                mTranslate = -50;
                mTranslateEnabled = true;
                break;
            default:
                mSpaceBetweenViews = dip *20;
                mRotation = 0;
                mRotationEnabled = false;
                mTranslate = 0;
                mTranslateEnabled = false;
        }
    }

    /**Below are all getters */
    public float getInactiveViewTransparency(){
        return this.mSetInactiveViewTransparency;
    }

    public int getSpaceBetweenViews() {
        return this.mSpaceBetweenViews;
    }

    public int getRotation() {
        return this.mRotation;
    }

    public boolean isRotationEnabled() {
        return this.mRotationEnabled;
    }

    public int getTranslate() {
        return this.mTranslate;
    }

    public boolean isTranslateEnabled(){
        return this.mTranslateEnabled;
    }

    public int getHowManyViews()
    { return this.mHowManyViews; }

    public float getChildSizeRatio() {
        return this.mChildSizeRatio;
    }

    public int getAnimationTime(){
        return this.mAnimationTime;
    }

}
