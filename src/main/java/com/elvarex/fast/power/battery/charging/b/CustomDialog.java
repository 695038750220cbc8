package com.elvarex.fast.power.battery.charging.b;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvarex.fast.power.battery.charging.R;

/**
 * Creates a custom dialog that can be configured through a
 * {@link DialogBuilder}.
 *
 */
@SuppressWarnings("WeakerAccess")
public class CustomDialog extends BaseDialog{

	/**
	 * Do not instantiate this class directly, use {@link DialogBuilder}.
	 */
	CustomDialog(DialogBuilder builder){
        // Initializes AlertDialog assuming using a resource theme for colors
        super(new ContextThemeWrapper(builder.context,
                builder.darkTheme ? R.style.LDialogs_Dark : R.style.LDialogs_Light));

        // Get a local copy of some variables
        context = builder.context;
        theme = builder.darkTheme ? Theme.DARK : Theme.LIGHT;
        // Slots must match views: 0 title, 1 content, 2 confirm, 3 cancel, 4 neutral. Optional
        // texts left at "" hide their view.
        texts[0] = builder.titleText;
        texts[1] =builder.contentText;
        texts[2]=builder.confirmText;
        texts[3]=builder.cancelText;
        texts[4]=builder.neutralText;

        // Manual colors above theme presets
        confirmColor = builder.confirmColor;
        buttonColor = builder.buttonColor;
        titleColor = builder.titleColor;
        contentColor = builder.contentColor;

        // Text sizes
        titleAlignment = builder.titleAlignment;
        textSizes[0] = builder.titleSize;
        textSizes[1]=builder.contentSize;
        // Slots 2 and 3 both hold the button size. The neutral button at index 4 reads slot 2 in
        // bindViews.
        textSizes[2]=textSizes[3]=builder.buttonSize;

        contentAlignment=builder.contentAlignment;
        buttonAlignment=builder.buttonAlignment;
        typeface=builder.typeface;
        reverseButtons=builder.reverseButtons;
        buttonBackground=builder.background;

        // Start the chain
        initViews();
        bindViews(views,texts);
        layoutButtons();
        setListeners();
        applyColors();
    }

    /**
	 * An interface for handling event callbacks from the modal dialog.
	 */
	DialogCallbacks callbacks;

    /**
     * Background drawable for the confirm button.
     */
    Drawable buttonBackground;

	/**
	 * The list of views available for binding from the dialogs layout, laid
	 * out by indexes for mutual exclusivity.
     *
	 * <ul>
     *  <li>0: Title</li>
     *  <li>1: Content</li>
     *  <li>2: Confirm button</li>
     *  <li>3: Cancel button</li>
     *  <li>4: Neutral button</li>
     * </ul>
	 *
	 * Views 2 to 4 are switched between if layoutButtons() deems they need to
	 * be stacked on top of each other.
	 *
	 * @see {@link #bindViews(View[], String[])}
	 * @see {@link #layoutButtons()}
	 */
    private View[] views = new View[5];

    /**
     * The corresponding list of text strings, used for showing and hiding
     * views. A text of "" will hide the corresponding view and any other
     * will show it.
     *
     * <ul>
     *  <li>0: Title</li>
     *  <li>1: Content</li>
     *  <li>2: Confirm button</li>
     *  <li>3: Cancel button</li>
     *  <li>4: Neutral button</li>
     * </ul>
     *
     * @see {@link #bindViews(View[], String[])}
     */
    private String[] texts = new String[]{"","","","",""};

    /**
     * The corresponding parent layouts that will be shown or hidden along with
     * their contained views.
     *
     * <ul>
     *  <li>0: Horizontal button layout</li>
     *  <li>1: Vertical button layout with the stacked buttons</li>
     * </ul>
     *
     * @see {@link #layoutButtons()}
     */
    private LinearLayout[] buttonContainers = new LinearLayout[2];

    /**
     * This is the layout inflated to create the dialog.
     */
    private View dialogView;

    /**
     * The dialog theme, light or dark. The default is light. Colors set
     * manually in the builder take precedence over the theme.
     */
    private Theme theme = Theme.LIGHT;

    private Context context;

    private Typeface typeface;

    /**
     * Four slots serve five views. See bindViews for how index 4 avoids reading past the end.
     */
    private int textSizes [] = new int[4];

    /**
     * Zero means unset and falls back to the theme color in applyColors. Because of this,
     * transparent black cannot be chosen.
     */
    private int confirmColor,buttonColor,titleColor,contentColor;

    /**
     * These defaults are overwritten in the constructor by the builder's values.
     */
    private Alignment titleAlignment = Alignment.LEFT;
    private Alignment contentAlignment = Alignment.LEFT;
    private Alignment buttonAlignment = Alignment.RIGHT;

    private final boolean reverseButtons;


    /**
     * Converts a number of density pixels to their actual value in pixels.
     */
    private float dpToPx(float dp){
        // For example, 56dp at a density of 2.0 gives 112px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A safe method for getting the index of a {@link View} from the
     * {@link #views} array. Tests using the equivalence operator '=='.
     *
     * Returns 0 if the view could not be located.
     */

    private int indexOfView(View view){
        for(int i = 0; i < views.length; i++){
            if(views[i] == view){
                return i;
            }
        }
        // A miss maps to 0, so a caller would then act on the title slot.
        return 0;
    }

    /**
     * Inflates the dialog and locates all of the views, but doesn't configure
     * them. They will be configured by {@link #bindViews(View[], String[])}.
     */
    private void initViews(){
        // Create the layout view
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom,null);

        //Links views from bindable indexes
        views[0] = dialogView.findViewById(R.id.dialog_custom_title);
        views[1] = dialogView.findViewById(R.id.dialog_custom_content);
        views[2] = dialogView.findViewById(R.id.dialog_custom_confirm);
        views[3] = dialogView.findViewById(R.id.dialog_custom_cancel);
        views[4]=dialogView.findViewById(R.id.dialog_custom_neotral);

        //gravity
        buttonContainers[0]= dialogView.findViewById(
                R.id.dialog_custom_alongside_buttons);
        // Both containers are linked here. layoutButtons shows one and hides the other.
        buttonContainers[1]= dialogView.findViewById(
                R.id.dialog_custom_stacked_buttons);

        // CENTER_VERTICAL is OR-ed in so the alignment only sets the horizontal part.
        buttonContainers[0].setGravity(toGravity(buttonAlignment)|Gravity.CENTER_VERTICAL);
        buttonContainers[1].setGravity(toGravity(buttonAlignment)|Gravity.CENTER_VERTICAL);

        ((TextView)views[0]).setGravity(toGravity(titleAlignment)|Gravity.CENTER_VERTICAL);
        ((TextView)views[1]).setGravity(toGravity(contentAlignment)|Gravity.CENTER_VERTICAL);

        //Set the dialogView
        super.setView(dialogView);
    }
    /**
     * Overrides the {@link #views} with different versions of the buttons,
     * defined by whether they should be stacked. This method doesn't do anything
     * beyond that, it exists to assist {@link #layoutButtons()}.
     *
     * @param stacked Flag whether or not the buttons need to be stacked.
     */
    private void useStackedButtons(boolean stacked){
        // Use the stacked button views if they're going to be used
        views[2] = dialogView.findViewById(stacked ?
                R.id.dialog_custom_confirm_stacked :
                R.id.dialog_custom_confirm);
        // Passing false reselects the same alongside buttons that initViews linked.
        views[3] = dialogView.findViewById(stacked ?
                R.id.dialog_custom_cancel_stacked :
                R.id.dialog_custom_cancel);
        views[4] = dialogView.findViewById(stacked ?
                R.id.dialog_custom_neotral_stacked :
                R.id.dialog_custom_neotral);

        // The views are now unbound
        bindViews(views, texts);
    }

    /**
     * Configures all of the views, setting their text, typeface and size.
     * Views whose texts are set to "" will be hidden and otherwise will be shown.
     *
     * @param views An array of views to bind.
     * @param texts An array of texts to bind.
     */
    private void bindViews(View[] views, String[] texts) {

        // Runs twice during construction, once directly and once from useStackedButtons. The
        // second pass acts on the buttons layoutButtons chose.
        for(int i = 0; i < views.length; i++){
            int index = indexOfView(views[i]);
            // A null text throws NullPointerException on equals. "" hides the view and anything
            // else shows it.
            this.views[index].setVisibility(
                    texts[i].equals("") ? View.GONE : View.VISIBLE);
            this.texts[index] = texts[i];
            // Text sizes are given in sp
            if(index/2>0) {
                int pos =index/2;
                Button button = (Button)this.views[index];
                // Only the label is upper-cased. The stored text keeps its case.
                button.setText(this.texts[index].toUpperCase());
                button.setTypeface(typeface);
                if (pos==2)
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizes[pos]);
                else
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizes[index]);
            }
            else{
                TextView textView = (TextView)this.views[index];
                textView.setText(this.texts[index]);
                textView.setTypeface(typeface);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizes[index]);
            }
        }
        // Switch the buttons positions
        if(reverseButtons){
            // Move the confirm button to the front of its parent
            ((ViewGroup)this.views[3].getParent()).removeView(this.views[2]);
            ((ViewGroup)this.views[3].getParent()).addView(this.views[2],0);
        }
    }

    /**
     * Registers OnClickListeners for all of the views that have one associated
     * with them.
     */
    private void setListeners(){
        // Set after layoutButtons so listeners go on the visible button set. The hidden set gets
        // none.
        views[2].setOnClickListener(new ConfirmClickListener(this));
        views[3].setOnClickListener(new CancelClickListener(this));
        views[4].setOnClickListener(new NeutralClickListener(this));
    }

    /**
     * Decides whether or not the button texts will fit alongside each other and
     * lays out the buttons in a way that presents them most effectively.
     *
     * If the measured text of the confirm or the cancel button is wider than
     * 56dp, the buttons are stacked on top of each other; otherwise they are
     * laid out alongside each other.
     */
    private void layoutButtons(){

        // Set the visibility of both layouts based on whether or not we're
        // using stacked views for the buttons
        boolean stacked = ((Button)views[2]).getPaint()
                .measureText(((Button)views[2]).getText().toString())
                > dpToPx(56) ||
                ((Button)views[2]).getPaint()
                        .measureText(((Button)views[3]).getText().toString())
                        > dpToPx(56);

        // Width is checked on the alongside buttons, already bound with upper-cased labels. At a
        // density of 1.5 the limit is 84px, so a 90px label stacks the buttons. Exactly one
        // container is visible.
        buttonContainers[0].setVisibility(stacked ? View.GONE : View.VISIBLE);
        buttonContainers[1].setVisibility(stacked ? View.VISIBLE : View.GONE);

        // Make sure the views we're using are set
        useStackedButtons(stacked);
    }

    /**
     * Assigns the text colors matching the dialog theme.
     *
     * Individually colored items override the theme. Also applies the
     * confirm button background, if one is set.
     */
    private void applyColors() {
        ((TextView) views[0]).setTextColor(titleColor != 0 ?titleColor :
                theme == Theme.LIGHT ?
                        Color.parseColor(LightColors.TITLE.color) : Color.parseColor(DarkColors.TITLE.color));
        ((TextView) views[1]).setTextColor(contentColor != 0 ?contentColor :
                theme == Theme.LIGHT ?
                        Color.parseColor(LightColors.CONTENT.color) : Color.parseColor(DarkColors.CONTENT.color));
        ((Button) views[2]).setTextColor(confirmColor != 0 ?confirmColor :
                theme == Theme.LIGHT ?
                        Color.parseColor(LightColors.BUTTON.color) : Color.parseColor(DarkColors.BUTTON.color));
        ((Button) views[3]).setTextColor(buttonColor != 0 ?buttonColor :
                theme == Theme.LIGHT ?
                        Color.parseColor(LightColors.BUTTON.color) : Color.parseColor(DarkColors.BUTTON.color));
        ((Button) views[4]).setTextColor(buttonColor != 0 ?buttonColor :
                theme == Theme.LIGHT ?
                        Color.parseColor(LightColors.BUTTON.color) : Color.parseColor(DarkColors.BUTTON.color));

        // Only the confirm button takes the custom background. Cancel and neutral keep their own.
        if(buttonBackground!=null){
            views[2].setBackgroundDrawable(buttonBackground);
        }
    }
}
