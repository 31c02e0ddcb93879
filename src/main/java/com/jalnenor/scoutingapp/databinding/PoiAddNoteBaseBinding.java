/*
 * Declares the binding for layout_poi_cell_note, exposing three AppCompatTextView labels and a
 * FrameLayout for the add-note button. Every static factory ends in a ViewDataBinding call with
 * R.layout.layout_poi_cell_note and casts the result to this class. A PoiNoteCell view model
 * reaches the binding through the abstract setViewModel. getViewModel returns mViewModel, which
 * stays null until a subclass assigns it.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poi.cell.PoiNoteCell;
import com.jalnenor.cs.scouting.R;

public abstract class PoiAddNoteBaseBinding extends ViewDataBinding {
    public final AppCompatTextView addNoteButtonText;
    public final AppCompatTextView labelAddOrEditNote;
    public final AppCompatTextView note;
    /**
     * The container is this FrameLayout, while addNoteButtonText is a separate text view, so text
     * and container are reached through different fields.
     */
    public final FrameLayout poiAddNoteButton;
    protected PoiNoteCell mViewModel;

    public abstract void setViewModel(PoiNoteCell poiNoteCell);

    /**
     * The first three arguments go straight to ViewDataBinding, and the four views are stored once
     * in final fields.
     */
    protected PoiAddNoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addNoteButtonText, AppCompatTextView labelAddOrEditNote, AppCompatTextView note, FrameLayout poiAddNoteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNoteButtonText = addNoteButtonText;
        this.labelAddOrEditNote = labelAddOrEditNote;
        this.note = note;
        this.poiAddNoteButton = poiAddNoteButton;
    }

    public PoiNoteCell getViewModel() {
        return this.mViewModel;
    }

    public static PoiAddNoteBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiAddNoteBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PoiAddNoteBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_note, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and attachToRoot false, after filling in the default
     * component.
     */
    public static PoiAddNoteBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoiAddNoteBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (PoiAddNoteBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_poi_cell_note, null, false, component);
    }

    public static PoiAddNoteBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the one-argument bind passes
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    public static PoiAddNoteBaseBinding bind(View view, Object component) {
        return (PoiAddNoteBaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_poi_cell_note);
    }
}
