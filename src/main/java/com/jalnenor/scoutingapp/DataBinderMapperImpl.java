/*
 * Maps layout resources to data-binding classes: given a root view and its R.layout id, it
 * constructs the matching ViewDataBinding subclass. Lookup runs in two steps, first from the
 * R.layout id to a dense private index 1 to 168 through layoutIds, then through a switch on that
 * index spread over three helper methods by range. Every construction first compares the root
 * view's tag string, so a view carrying another layout's tag is rejected with an exception. Two
 * holder tables answer the reverse lookups, tag to layout id and BR id to property name, and
 * collectDependencies lists the mappers of other modules.
 */
package com.jalnenor.scoutingapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.databinding.MainActivityBinding;
import com.jalnenor.scoutingapp.databinding.OfflineBannerBinding;
import com.jalnenor.scoutingapp.databinding.CameraFragmentBindingImpl;
import com.jalnenor.scoutingapp.databinding.CameraScreenBinding;
import com.jalnenor.scoutingapp.databinding.CameraHintBinding2;
import com.jalnenor.scoutingapp.databinding.ConfirmationDialogBinding3;
import com.jalnenor.scoutingapp.databinding.ConsentsBinding;
import com.jalnenor.scoutingapp.databinding.ConsentsScreenBinding;
import com.jalnenor.scoutingapp.databinding.CountrySelectionBindingImpl;
import com.jalnenor.scoutingapp.databinding.CropCellBinding3;
import com.jalnenor.scoutingapp.databinding.MenuBinding;
import com.jalnenor.scoutingapp.databinding.DateFrameFilterBinding;
import com.jalnenor.scoutingapp.databinding.TrapPhotoDialogBinding;
import com.jalnenor.scoutingapp.databinding.ConfirmDialogBinding;
import com.jalnenor.scoutingapp.databinding.EmailVerificationPopupBinding;
import com.jalnenor.scoutingapp.databinding.FiltersBinding;
import com.jalnenor.scoutingapp.databinding.AboutMenuBinding;
import com.jalnenor.scoutingapp.databinding.ConnectAccountEmailVerificationBinding;
import com.jalnenor.scoutingapp.databinding.FragmentCaliforniaConsentBindingImpl;
import com.jalnenor.scoutingapp.databinding.AccountCreatedViewBinding;
import com.jalnenor.scoutingapp.databinding.SelectCountryForPrefixBindingImpl;
import com.jalnenor.scoutingapp.databinding.WeedImageBindingImpl;
import com.jalnenor.scoutingapp.databinding.IntroBindingImpl;
import com.jalnenor.scoutingapp.databinding.FragmentLandingBindingImpl;
import com.jalnenor.scoutingapp.databinding.NorvoNixViewBinding;
import com.jalnenor.scoutingapp.databinding.ProfessionSelectionBinding;
import com.jalnenor.scoutingapp.databinding.RadarFiltersViewBinding;
import com.jalnenor.scoutingapp.databinding.DateRangeDialogBinding;
import com.jalnenor.scoutingapp.databinding.ResetPasswordBinding;
import com.jalnenor.scoutingapp.databinding.SearchResultsBinding;
import com.jalnenor.scoutingapp.databinding.OnboardingLoginBinding;
import com.jalnenor.scoutingapp.databinding.OnboardingLoginBinding2;
import com.jalnenor.scoutingapp.databinding.CodeVerificationBinding;
import com.jalnenor.scoutingapp.databinding.ContainerBindingImpl;
import com.jalnenor.scoutingapp.databinding.ToolbarWebViewBinding;
import com.jalnenor.scoutingapp.databinding.ConsentWebViewBinding;
import com.jalnenor.scoutingapp.databinding.PhotoViewerBindingImpl;
import com.jalnenor.scoutingapp.databinding.ArCameraHintBinding;
import com.jalnenor.scoutingapp.databinding.ComponentItemBinding;
import com.jalnenor.scoutingapp.databinding.TutorialBindingImpl;
import com.jalnenor.scoutingapp.databinding.CompareRecognitionBinding2;
import com.jalnenor.scoutingapp.databinding.SingleConsentItemBinding;
import com.jalnenor.scoutingapp.databinding.ConsentsHeaderBinding;
import com.jalnenor.scoutingapp.databinding.ConsentItemBinding2;
import com.jalnenor.scoutingapp.databinding.SingleConsentItemBinding2;
import com.jalnenor.scoutingapp.databinding.ConsentItemBinding;
import com.jalnenor.scoutingapp.databinding.CountryListItemBinding;
import com.jalnenor.scoutingapp.databinding.CropCellBinding2;
import com.jalnenor.scoutingapp.databinding.ToolbarBinding;
import com.jalnenor.scoutingapp.databinding.ToolbarBinding2;
import com.jalnenor.scoutingapp.databinding.LanguageSelectionBinding;
import com.jalnenor.scoutingapp.databinding.LanguageSettingItemBinding;
import com.jalnenor.scoutingapp.databinding.DefaultLanguageItemBinding2;
import com.jalnenor.scoutingapp.databinding.LayoutMenuItemBinding;
import com.jalnenor.scoutingapp.databinding.AddNewPlantBinding;
import com.jalnenor.scoutingapp.databinding.DeleteButtonBinding;
import com.jalnenor.scoutingapp.databinding.EmptyTrapBinding;
import com.jalnenor.scoutingapp.databinding.AlgorithmErrorBinding;
import com.jalnenor.scoutingapp.databinding.AlgorithmErrorBinding2;
import com.jalnenor.scoutingapp.databinding.RecognisedInsectItemBinding;
import com.jalnenor.scoutingapp.databinding.MapViewBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsPhotoBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsMultiPhotoBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBinding2;
import com.jalnenor.scoutingapp.databinding.SytelixSuggestionCellBinding;
import com.jalnenor.scoutingapp.databinding.ResultItemBinding;
import com.jalnenor.scoutingapp.databinding.ClusterHeaderBinding;
import com.jalnenor.scoutingapp.databinding.RecognitionGroupItemBinding;
import com.jalnenor.scoutingapp.databinding.RecognitionSuggestionItemBinding;
import com.jalnenor.scoutingapp.databinding.SearchResultItemBinding;
import com.jalnenor.scoutingapp.databinding.StressKpiCellsBinding;
import com.jalnenor.scoutingapp.databinding.NoInternetBinding;
import com.jalnenor.scoutingapp.databinding.NoteEditorBinding;
import com.jalnenor.scoutingapp.databinding.PoiAddNoteBinding;
import com.jalnenor.scoutingapp.databinding.PestMonitoringResultsHeaderBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsSinglePhotoBinding;
import com.jalnenor.scoutingapp.databinding.RecognisedInsectItemBindingImpl;
import com.jalnenor.scoutingapp.databinding.PoiDetailsPhotoBinding2;
import com.jalnenor.scoutingapp.databinding.PhotoWithMarkersBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBinding3;
import com.jalnenor.scoutingapp.databinding.RecognitionSuggestionBinding2;
import com.jalnenor.scoutingapp.databinding.RecognitionGroupItemBinding2;
import com.jalnenor.scoutingapp.databinding.EditPlaceholderBinding;
import com.jalnenor.scoutingapp.databinding.ProductRecommendationBinding;
import com.jalnenor.scoutingapp.databinding.PoiCellResultBinding;
import com.jalnenor.scoutingapp.databinding.RetakePhotoBinding;
import com.jalnenor.scoutingapp.databinding.PoiSearchOtherBinding;
import com.jalnenor.scoutingapp.databinding.PoiSearchOtherButtonBinding;
import com.jalnenor.scoutingapp.databinding.RecognitionSuggestionFrameBinding;
import com.jalnenor.scoutingapp.databinding.TitleBindingImpl;
import com.jalnenor.scoutingapp.databinding.TitleLayoutBinding;
import com.jalnenor.scoutingapp.databinding.StaticHeaderBinding;
import com.jalnenor.scoutingapp.databinding.SuggestionHeaderBinding2;
import com.jalnenor.scoutingapp.databinding.SuggestionHeaderBinding3;
import com.jalnenor.scoutingapp.databinding.InsectsTotalCountBinding;
import com.jalnenor.scoutingapp.databinding.LayoutPoiCellTotalCountBindingImpl;
import com.jalnenor.scoutingapp.databinding.PersonalizedCompareBinding;
import com.jalnenor.scoutingapp.databinding.ElbeTixListBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsMapBinding;
import com.jalnenor.scoutingapp.databinding.PoiPreviewHeaderBinding;
import com.jalnenor.scoutingapp.databinding.PoiPreviewDateHeaderBinding;
import com.jalnenor.scoutingapp.databinding.BucketResultItemBindingImpl;
import com.jalnenor.scoutingapp.databinding.PoiPreviewItemBindingImpl;
import com.jalnenor.scoutingapp.databinding.ResultsCardBinding;
import com.jalnenor.scoutingapp.databinding.RadarMapBinding;
import com.jalnenor.scoutingapp.databinding.MiniRadarBinding;
import com.jalnenor.scoutingapp.databinding.MapUnavailableBinding;
import com.jalnenor.scoutingapp.databinding.LayoutJalveFenToolbarBindingImpl;
import com.jalnenor.scoutingapp.databinding.ProfessionButtonBinding;
import com.jalnenor.scoutingapp.databinding.ProgressOverlayBinding;
import com.jalnenor.scoutingapp.databinding.ThumbnailBadgeBinding;
import com.jalnenor.scoutingapp.databinding.RecentRecognitionPreviewBinding;
import com.jalnenor.scoutingapp.databinding.SocialLoginBinding;
import com.jalnenor.scoutingapp.databinding.SelectCropTitleBinding;
import com.jalnenor.scoutingapp.databinding.ImagePlaceholderBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBinding4;
import com.jalnenor.scoutingapp.databinding.AddNewPlantBinding2;
import com.jalnenor.scoutingapp.databinding.NotificationItemBindingImpl;
import com.jalnenor.scoutingapp.databinding.ElbeTixItemBinding;
import com.jalnenor.scoutingapp.databinding.ElbeTixItemBinding2;
import com.jalnenor.scoutingapp.databinding.ElbeTixItemBinding3;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBottomSheetBinding2;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBinding6;
import com.jalnenor.scoutingapp.databinding.PoiPhotoBindingImpl;
import com.jalnenor.scoutingapp.databinding.PoiImageBinding;
import com.jalnenor.scoutingapp.databinding.PoiImageBinding2;
import com.jalnenor.scoutingapp.databinding.PoiPhotosBinding;
import com.jalnenor.scoutingapp.databinding.PhotoPagerBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBindingImpl4;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBinding;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBindingImpl;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBindingImpl3;
import com.jalnenor.scoutingapp.databinding.PoiDetailsBinding5;
import com.jalnenor.scoutingapp.databinding.SceneContainerBinding;
import com.jalnenor.scoutingapp.databinding.PoiItemBinding;
import com.jalnenor.scoutingapp.databinding.PoiListBindingImpl;
import com.jalnenor.scoutingapp.databinding.PoiSytelixEppocodeClusterBinding;
import com.jalnenor.scoutingapp.databinding.FragmentJalveFenBinding2;
import com.jalnenor.scoutingapp.databinding.PoiSubItemBindingImpl;
import com.jalnenor.scoutingapp.databinding.TextMessageBinding;
import com.jalnenor.scoutingapp.databinding.ProgressIndicatorBindingImpl;
import com.jalnenor.scoutingapp.databinding.RadarFilterItemBinding2;
import com.jalnenor.scoutingapp.databinding.AnalysisMenuBindingImpl;
import com.jalnenor.scoutingapp.databinding.SceneRecognitionNoteBinding;
import com.jalnenor.scoutingapp.databinding.CalendarSearchBinding;
import com.jalnenor.scoutingapp.databinding.NoResultsVisibilityBinding;
import com.jalnenor.scoutingapp.databinding.CropNameBindingImpl;
import com.jalnenor.scoutingapp.databinding.ResultItemBinding2;
import com.jalnenor.scoutingapp.databinding.SuggestionItemBinding2;
import com.jalnenor.scoutingapp.databinding.TrapItemBinding2;
import com.jalnenor.scoutingapp.databinding.UpdateAppBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides five methods: both getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. It keeps no instance state; every
 * table is static and filled once by a static initializer, so separate instances behave
 * identically. A null or zero result means the input has no entry in these tables, or, for the
 * View[] overload, no multi-view binding. A known layout whose root view has a missing or wrong
 * tag throws instead, which keeps an unknown layout apart from a view bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Private indices, one per layout, numbered without gaps from 1 to 168. No constant has the
   * value 0, because SparseIntArray.get returns 0 for a key it does not hold and getDataBinder
   * reads 0 as an unknown layout. These numbers exist only inside this class; the R.layout values
   * they stand beside are different ints, and the two must never be mixed up when calling the
   * helpers.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Every index appears in four places that must agree: its put into layoutIds, its case in
   * exactly one helper switch, its label in the matching group of getDataBinder, and the layout
   * name inside that case's tag string. Changing a value here without the other three makes a
   * layout reach the wrong case or none.
   */
  private static final int LAYOUT_BOTTOMSHEET = 2;

  private static final int LAYOUT_BOTTOMSHEETCONTENTRADAR = 3;

  private static final int LAYOUT_BOTTOMSHEETITEM = 4;

  private static final int LAYOUT_CAMERAHINT = 5;

  private static final int LAYOUT_CONFIRMATIONDIALOG = 6;

  private static final int LAYOUT_CONFIRMATIONDIALOG2020 = 7;

  private static final int LAYOUT_CROPITEM = 8;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTCROPPERCOMPONENT = 9;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTTRAP = 10;

  private static final int LAYOUT_DIALOGINFO = 11;

  private static final int LAYOUT_FILTERFAB = 12;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 13;

  private static final int LAYOUT_FRAGMENTACCOUNTLINKING = 14;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGEMENU = 15;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGEONBOARDING = 16;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTCALIFORNIACONSENT = 18;

  private static final int LAYOUT_FRAGMENTCOMPAREDISEASE = 19;

  /**
   * Despite MULTIWEED in this name, layoutIds pairs it with
   * R.layout.fragment_compare_sytelix_recognition, and its case matches the tag of that resource.
   * Several later constants do the same, so search by the resource name in the put lines rather
   * than by the constant name.
   */
  private static final int LAYOUT_FRAGMENTCOMPAREMULTIWEEDRECOGNITION = 20;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONS = 21;

  private static final int LAYOUT_FRAGMENTCONSENTSMENUCOUNTRYUPDATE = 22;

  private static final int LAYOUT_FRAGMENTCONSENTSMENUPERMISSIONS = 23;

  private static final int LAYOUT_FRAGMENTCONSENTSONBOARDING = 24;

  private static final int LAYOUT_FRAGMENTCONSENTSPOPUP = 25;

  private static final int LAYOUT_FRAGMENTCOUNTRYPREFIXSELECTION = 26;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 27;

  private static final int LAYOUT_FRAGMENTIMAGEFULLSCREEN = 28;

  private static final int LAYOUT_FRAGMENTIMAGEFULLSCREENWITHMARKERS = 29;

  private static final int LAYOUT_FRAGMENTINTRO = 30;

  private static final int LAYOUT_FRAGMENTLANDING = 31;

  private static final int LAYOUT_FRAGMENTLEGACYPOIDETAILS = 32;

  private static final int LAYOUT_FRAGMENTLEGACYPOIDETAILSNITROGEN = 33;

  private static final int LAYOUT_FRAGMENTLOCATIONANDCROPSSETTINGS = 34;

  /**
   * The doubled t in IDENTTIFICATION also appears in the resource name
   * fragment_multiweedidenttification and in its tag string; the tag check is exact string
   * equality, so all three spellings have to stay identical letter for letter.
   */
  private static final int LAYOUT_FRAGMENTMULTIWEEDIDENTTIFICATION = 35;

  private static final int LAYOUT_FRAGMENTNEWPLANT = 36;

  private static final int LAYOUT_FRAGMENTPOI = 37;

  private static final int LAYOUT_FRAGMENTPOIDETAILS = 38;

  private static final int LAYOUT_FRAGMENTPOIDETAILSMULTIPHOTO = 39;

  private static final int LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDDETAILS = 40;

  private static final int LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDOVERVIEW = 41;

  private static final int LAYOUT_FRAGMENTPOIDETAILSPESTMONITORING = 42;

  private static final int LAYOUT_FRAGMENTPOIMULTIWEEDEPPOCODECLUSTER = 43;

  private static final int LAYOUT_FRAGMENTPOIRESULTS = 44;

  private static final int LAYOUT_FRAGMENTPROFESSIONS = 45;

  private static final int LAYOUT_FRAGMENTRADAR = 46;

  private static final int LAYOUT_FRAGMENTRADARFILTERS = 47;

  private static final int LAYOUT_FRAGMENTRADARFILTERSDATEPICKER = 48;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 49;

  /**
   * The 2020V2 and 2020V3 indices are two distinct layouts, 50 and 51, each with its own case;
   * neither falls back to the other when its tag does not match.
   */
  private static final int LAYOUT_FRAGMENTSCOUTING2020V2 = 50;

  private static final int LAYOUT_FRAGMENTSCOUTING2020V3 = 51;

  private static final int LAYOUT_FRAGMENTSEARCHCUSTOMRESULT = 52;

  private static final int LAYOUT_FRAGMENTSELECTCROP = 53;

  private static final int LAYOUT_FRAGMENTSIGNINWITHEMAIL = 54;

  private static final int LAYOUT_FRAGMENTSIGNINWITHPHONE = 55;

  private static final int LAYOUT_FRAGMENTSIGNUPWITHEMAIL = 56;

  private static final int LAYOUT_FRAGMENTSIGNUPWITHPHONE = 57;

  private static final int LAYOUT_FRAGMENTSMSVERIFICATION = 58;

  private static final int LAYOUT_FRAGMENTSTART = 59;

  private static final int LAYOUT_FRAGMENTSTATICPAGE = 60;

  private static final int LAYOUT_FRAGMENTUPDATEAPP = 61;

  private static final int LAYOUT_FRAGMENTWEBCONSENT = 62;

  private static final int LAYOUT_ITEMCONTEXTMENUCUSTOMIZABLE = 63;

  private static final int LAYOUT_ITEMCONTEXTMENUSTATIC = 64;

  private static final int LAYOUT_ITEMCONTEXTMENUWITHDIVIDER = 65;

  private static final int LAYOUT_ITEMFILTERCOMPONENT = 66;

  private static final int LAYOUT_ITEMFILTERDATE = 67;

  private static final int LAYOUT_ITEMMULTIRESULTTHUMBNAIL = 68;

  private static final int LAYOUT_LAYOUTAPPLANGUAGECONTENT = 69;

  private static final int LAYOUT_LAYOUTARUPDATEBUBBLE = 70;

  private static final int LAYOUT_LAYOUTCAMERACOMPONENTITEM = 71;

  private static final int LAYOUT_LAYOUTCAMERATUTORIAL = 72;

  private static final int LAYOUT_LAYOUTCELLCROP = 73;

  private static final int LAYOUT_LAYOUTCOMPARISONAREA = 74;

  private static final int LAYOUT_LAYOUTCONSENTSGENERALOPTIONALITEM = 75;

  private static final int LAYOUT_LAYOUTCONSENTSITEMHEADER = 76;

  private static final int LAYOUT_LAYOUTCONSENTSMANDATORYITEM = 77;

  private static final int LAYOUT_LAYOUTCONSENTSPERMISSIONOPTIONALITEM = 78;

  private static final int LAYOUT_LAYOUTCONSENTSTEMPLATEOPTIONALITEM = 79;

  private static final int LAYOUT_LAYOUTCOUNTRYPHONECODEITEM = 80;

  private static final int LAYOUT_LAYOUTCURVEDHEADERWITHICON = 81;

  private static final int LAYOUT_LAYOUTCURVEDHEADERWITHTITLE = 82;

  private static final int LAYOUT_LAYOUTLANGUAGEITEM = 83;

  private static final int LAYOUT_LAYOUTLANGUAGEITEMDEFAULT = 84;

  private static final int LAYOUT_LAYOUTMENUITEM = 85;

  private static final int LAYOUT_LAYOUTPOICELLADDNEWPLANT = 86;

  private static final int LAYOUT_LAYOUTPOICELLDELETE = 87;

  private static final int LAYOUT_LAYOUTPOICELLEMPTYTRAP = 88;

  private static final int LAYOUT_LAYOUTPOICELLERRORMESSAGE = 89;

  private static final int LAYOUT_LAYOUTPOICELLERRORMESSAGE2020 = 90;

  private static final int LAYOUT_LAYOUTPOICELLINSECTRECOGNITION = 91;

  private static final int LAYOUT_LAYOUTPOICELLMAP = 92;

  private static final int LAYOUT_LAYOUTPOICELLMARKERPHOTOWITHTOOLBAR = 93;

  private static final int LAYOUT_LAYOUTPOICELLMULTIPHOTONOTOOLBAR = 94;

  private static final int LAYOUT_LAYOUTPOICELLMULTIPHOTOWITHTOOLBAR = 95;

  /**
   * Indices 96 through 102 carry MULTIWEED in their names but are paired in layoutIds with the
   * layout_poi_cell_sytelix_ resources, and their cases compare against those sytelix tag strings.
   */
  private static final int LAYOUT_LAYOUTPOICELLMULTIWEEDADDPERSONALISEDSUGGESTION = 96;

  private static final int LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTER = 97;

  private static final int LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTERSHEADER = 98;

  private static final int LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONGROUP = 99;

  /**
   * Index 100 is the last one handled by internalGetViewDataBinding0; the first case group in
   * getDataBinder ends with this constant, and the two boundaries must move together.
   */
  private static final int LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTION = 100;

  /**
   * Index 101 opens the range handled by internalGetViewDataBinding1, which runs up to index 150.
   */
  private static final int LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTIONPERSONALISED = 101;

  private static final int LAYOUT_LAYOUTPOICELLMULTIWEEDSTRESSKPI = 102;

  private static final int LAYOUT_LAYOUTPOICELLNOINTERNET2020 = 103;

  private static final int LAYOUT_LAYOUTPOICELLNOTE = 104;

  private static final int LAYOUT_LAYOUTPOICELLNOTE2020 = 105;

  private static final int LAYOUT_LAYOUTPOICELLPESTMONITORINGRESULTSHEADER = 106;

  private static final int LAYOUT_LAYOUTPOICELLPHEROMONETRAPIMAGELEGACY = 107;

  private static final int LAYOUT_LAYOUTPOICELLPHEROMONETRAPINSECTRECOGNITIONLEGACY = 108;

  private static final int LAYOUT_LAYOUTPOICELLPHOTOITEM = 109;

  private static final int LAYOUT_LAYOUTPOICELLPHOTOITEMWITHMARKERS = 110;

  private static final int LAYOUT_LAYOUTPOICELLPHOTOWITHTOOLBAR = 111;

  private static final int LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION = 112;

  private static final int LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION2020 = 113;

  private static final int LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTIONOTHER2020 = 114;

  private static final int LAYOUT_LAYOUTPOICELLRECOMMENDATION = 115;

  private static final int LAYOUT_LAYOUTPOICELLRESULTICONTITLELABEL2020 = 116;

  private static final int LAYOUT_LAYOUTPOICELLRETAKEPHOTO2020 = 117;

  private static final int LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON = 118;

  private static final int LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON2020 = 119;

  private static final int LAYOUT_LAYOUTPOICELLSEARCHOTHERCHOSENITEM = 120;

  private static final int LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION = 121;

  private static final int LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION2020 = 122;

  private static final int LAYOUT_LAYOUTPOICELLSTATICHEADER = 123;

  private static final int LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER = 124;

  private static final int LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER2020 = 125;

  private static final int LAYOUT_LAYOUTPOICELLTOTALCOUNT = 126;

  private static final int LAYOUT_LAYOUTPOICELLTOTALCOUNT2020 = 127;

  private static final int LAYOUT_LAYOUTPOICELLUSERMADERECOGNITIONSUGGESTION2020 = 128;

  private static final int LAYOUT_LAYOUTPOICONTEXTMENU = 129;

  private static final int LAYOUT_LAYOUTPOIDETAILSMAPVIEW = 130;

  private static final int LAYOUT_LAYOUTPOIHEADERCELL = 131;

  private static final int LAYOUT_LAYOUTPOIHEADERWITHDATECELL = 132;

  /**
   * Pairs with layout_poi_sytelix_eppocodecluster_clusterheader in layoutIds; the constant's
   * MULTIWEED wording does not occur in that resource name.
   */
  private static final int LAYOUT_LAYOUTPOIMULTIWEEDEPPOCODECLUSTERCLUSTERHEADER = 133;

  private static final int LAYOUT_LAYOUTPOIPREVIEWCELL = 134;

  private static final int LAYOUT_LAYOUTPOIPREVIEWCELLEMPTY = 135;

  private static final int LAYOUT_LAYOUTPOIRESULTSMAP = 136;

  private static final int LAYOUT_LAYOUTPOIRESULTSMAPHEADER = 137;

  private static final int LAYOUT_LAYOUTPOIRESULTSMAPUNAVAILABLE = 138;

  private static final int LAYOUT_LAYOUTPOIRESULTSTOOLBAR = 139;

  private static final int LAYOUT_LAYOUTPROFESSION = 140;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 141;

  private static final int LAYOUT_LAYOUTRESULTTHUMBNAIL = 142;

  private static final int LAYOUT_LAYOUTRESULTTHUMBNAILPOPUP = 143;

  private static final int LAYOUT_LAYOUTSOCIALMEDIA = 144;

  private static final int LAYOUT_LISTITEMHEADER = 145;

  private static final int LAYOUT_NOTIFICATIONITEM = 146;

  private static final int LAYOUT_POIDETAILSBOTTOMSHEET = 147;

  private static final int LAYOUT_POIDETAILSIMAGE = 148;

  private static final int LAYOUT_POIDETAILSIMAGEMULTI = 149;

  /**
   * Index 150, paired with poi_details_image_sytelix, is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_POIDETAILSIMAGEMULTIWEED = 150;

  /**
   * Index 151 opens the range of internalGetViewDataBinding2, which holds the remaining 18 layouts
   * up to 168.
   */
  private static final int LAYOUT_POIDETAILSIMAGEPESTMONITORING = 151;

  private static final int LAYOUT_POIDETAILSMULTIIMAGEWITHMARKERS = 152;

  private static final int LAYOUT_POIDETAILSTOP = 153;

  private static final int LAYOUT_POPUPBACKENDOFFLINE = 154;

  private static final int LAYOUT_POPUPCAMERAHINT = 155;

  private static final int LAYOUT_POPUPEMAILNOTVERIFIED = 156;

  private static final int LAYOUT_PROGRESSINDICATOR = 157;

  private static final int LAYOUT_RADARFILTERITEM = 158;

  private static final int LAYOUT_RADARINFODIALOG = 159;

  private static final int LAYOUT_RADARPOIITEM = 160;

  private static final int LAYOUT_RADARPOISUBITEM = 161;

  private static final int LAYOUT_SCENEPOIEDITNOTE = 162;

  private static final int LAYOUT_SEARCHFILTER = 163;

  private static final int LAYOUT_SEARCHNORESULT = 164;

  private static final int LAYOUT_SELECTCROPITEM = 165;

  private static final int LAYOUT_SELECTABLEEPPOCODERESULTITEM = 166;

  private static final int LAYOUT_SUGGESTIONITEM = 167;

  /**
   * The highest index, 168, equals the number of layouts and the number of put calls in both
   * lookup tables; the initial capacities of layoutIds and InnerLayoutIdLookup.sKeys use the same
   * count.
   */
  private static final int LAYOUT_TRAPITEM = 168;

  /**
   * Translates an R.layout id into the private index. Its initial capacity of 168 matches the
   * number of put calls below, so the array holds every entry without growing. Looking up any id
   * that was never put here, including ids from other modules, returns 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(168);

  static {
    // Each put pairs one resource with one distinct index, and the 168 puts use all 168 constants
    // once. Adding a layout means a new constant, a put here, a case in the helper owning its
    // index range, a case label in the matching group of getDataBinder, and a tag entry in
    // InnerLayoutIdLookup; missing the put alone makes getDataBinder return null for that layout.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    layoutIds.put(R.layout.bottom_sheet_content_radar, LAYOUT_BOTTOMSHEETCONTENTRADAR);
    layoutIds.put(R.layout.bottom_sheet_item, LAYOUT_BOTTOMSHEETITEM);
    layoutIds.put(R.layout.camera_hint, LAYOUT_CAMERAHINT);
    layoutIds.put(R.layout.confirmation_dialog, LAYOUT_CONFIRMATIONDIALOG);
    layoutIds.put(R.layout.confirmation_dialog_2020, LAYOUT_CONFIRMATIONDIALOG2020);
    layoutIds.put(R.layout.crop_item, LAYOUT_CROPITEM);
    layoutIds.put(R.layout.dialog_fragment_select_crop_per_component, LAYOUT_DIALOGFRAGMENTSELECTCROPPERCOMPONENT);
    layoutIds.put(R.layout.dialog_fragment_select_trap, LAYOUT_DIALOGFRAGMENTSELECTTRAP);
    layoutIds.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    layoutIds.put(R.layout.filter_fab, LAYOUT_FILTERFAB);
    layoutIds.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    layoutIds.put(R.layout.fragment_account_linking, LAYOUT_FRAGMENTACCOUNTLINKING);
    layoutIds.put(R.layout.fragment_app_language_menu, LAYOUT_FRAGMENTAPPLANGUAGEMENU);
    layoutIds.put(R.layout.fragment_app_language_onboarding, LAYOUT_FRAGMENTAPPLANGUAGEONBOARDING);
    layoutIds.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    layoutIds.put(R.layout.fragment_california_consent, LAYOUT_FRAGMENTCALIFORNIACONSENT);
    layoutIds.put(R.layout.fragment_compare_disease, LAYOUT_FRAGMENTCOMPAREDISEASE);
    // The stored value is the MULTIWEED-named index 20, so the sytelix resource and that constant
    // are the same layout for every later lookup.
    layoutIds.put(R.layout.fragment_compare_sytelix_recognition, LAYOUT_FRAGMENTCOMPAREMULTIWEEDRECOGNITION);
    layoutIds.put(R.layout.fragment_congratulations, LAYOUT_FRAGMENTCONGRATULATIONS);
    layoutIds.put(R.layout.fragment_consents_menu_country_update, LAYOUT_FRAGMENTCONSENTSMENUCOUNTRYUPDATE);
    layoutIds.put(R.layout.fragment_consents_menu_permissions, LAYOUT_FRAGMENTCONSENTSMENUPERMISSIONS);
    layoutIds.put(R.layout.fragment_consents_onboarding, LAYOUT_FRAGMENTCONSENTSONBOARDING);
    layoutIds.put(R.layout.fragment_consents_popup, LAYOUT_FRAGMENTCONSENTSPOPUP);
    layoutIds.put(R.layout.fragment_country_prefix_selection, LAYOUT_FRAGMENTCOUNTRYPREFIXSELECTION);
    layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIds.put(R.layout.fragment_image_fullscreen, LAYOUT_FRAGMENTIMAGEFULLSCREEN);
    layoutIds.put(R.layout.fragment_image_fullscreen_with_markers, LAYOUT_FRAGMENTIMAGEFULLSCREENWITHMARKERS);
    layoutIds.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    layoutIds.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    layoutIds.put(R.layout.fragment_legacy_poi_details, LAYOUT_FRAGMENTLEGACYPOIDETAILS);
    layoutIds.put(R.layout.fragment_legacy_poi_details_nitrogen, LAYOUT_FRAGMENTLEGACYPOIDETAILSNITROGEN);
    layoutIds.put(R.layout.fragment_location_and_crops_settings, LAYOUT_FRAGMENTLOCATIONANDCROPSSETTINGS);
    layoutIds.put(R.layout.fragment_multiweedidenttification, LAYOUT_FRAGMENTMULTIWEEDIDENTTIFICATION);
    layoutIds.put(R.layout.fragment_new_plant, LAYOUT_FRAGMENTNEWPLANT);
    layoutIds.put(R.layout.fragment_poi, LAYOUT_FRAGMENTPOI);
    layoutIds.put(R.layout.fragment_poi_details, LAYOUT_FRAGMENTPOIDETAILS);
    layoutIds.put(R.layout.fragment_poi_details_multi_photo, LAYOUT_FRAGMENTPOIDETAILSMULTIPHOTO);
    layoutIds.put(R.layout.fragment_poi_details_multi_weed_details, LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDDETAILS);
    // Index 41 is named MULTIWEEDOVERVIEW but holds fragment_poi_details_sytelix_overview; its
    // case compares against the sytelix_overview tag.
    layoutIds.put(R.layout.fragment_poi_details_sytelix_overview, LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDOVERVIEW);
    layoutIds.put(R.layout.fragment_poi_details_pest_monitoring, LAYOUT_FRAGMENTPOIDETAILSPESTMONITORING);
    layoutIds.put(R.layout.fragment_poi_sytelix_eppocodecluster, LAYOUT_FRAGMENTPOIMULTIWEEDEPPOCODECLUSTER);
    layoutIds.put(R.layout.fragment_poi_results, LAYOUT_FRAGMENTPOIRESULTS);
    layoutIds.put(R.layout.fragment_professions, LAYOUT_FRAGMENTPROFESSIONS);
    layoutIds.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    layoutIds.put(R.layout.fragment_radar_filters, LAYOUT_FRAGMENTRADARFILTERS);
    layoutIds.put(R.layout.fragment_radar_filters_date_picker, LAYOUT_FRAGMENTRADARFILTERSDATEPICKER);
    layoutIds.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    layoutIds.put(R.layout.fragment_scouting_2020_v2, LAYOUT_FRAGMENTSCOUTING2020V2);
    layoutIds.put(R.layout.fragment_scouting_2020_v3, LAYOUT_FRAGMENTSCOUTING2020V3);
    layoutIds.put(R.layout.fragment_search_custom_result, LAYOUT_FRAGMENTSEARCHCUSTOMRESULT);
    layoutIds.put(R.layout.fragment_select_crop, LAYOUT_FRAGMENTSELECTCROP);
    layoutIds.put(R.layout.fragment_sign_in_with_email, LAYOUT_FRAGMENTSIGNINWITHEMAIL);
    layoutIds.put(R.layout.fragment_sign_in_with_phone, LAYOUT_FRAGMENTSIGNINWITHPHONE);
    layoutIds.put(R.layout.fragment_sign_up_with_email, LAYOUT_FRAGMENTSIGNUPWITHEMAIL);
    layoutIds.put(R.layout.fragment_sign_up_with_phone, LAYOUT_FRAGMENTSIGNUPWITHPHONE);
    layoutIds.put(R.layout.fragment_sms_verification, LAYOUT_FRAGMENTSMSVERIFICATION);
    layoutIds.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    layoutIds.put(R.layout.fragment_static_page, LAYOUT_FRAGMENTSTATICPAGE);
    layoutIds.put(R.layout.fragment_update_app, LAYOUT_FRAGMENTUPDATEAPP);
    layoutIds.put(R.layout.fragment_web_consent, LAYOUT_FRAGMENTWEBCONSENT);
    layoutIds.put(R.layout.item_context_menu_customizable, LAYOUT_ITEMCONTEXTMENUCUSTOMIZABLE);
    layoutIds.put(R.layout.item_context_menu_static, LAYOUT_ITEMCONTEXTMENUSTATIC);
    layoutIds.put(R.layout.item_context_menu_with_divider, LAYOUT_ITEMCONTEXTMENUWITHDIVIDER);
    layoutIds.put(R.layout.item_filter_component, LAYOUT_ITEMFILTERCOMPONENT);
    layoutIds.put(R.layout.item_filter_date, LAYOUT_ITEMFILTERDATE);
    layoutIds.put(R.layout.item_multi_result_thumbnail, LAYOUT_ITEMMULTIRESULTTHUMBNAIL);
    layoutIds.put(R.layout.layout_app_language_content, LAYOUT_LAYOUTAPPLANGUAGECONTENT);
    layoutIds.put(R.layout.layout_ar_update_bubble, LAYOUT_LAYOUTARUPDATEBUBBLE);
    layoutIds.put(R.layout.layout_camera_component_item, LAYOUT_LAYOUTCAMERACOMPONENTITEM);
    layoutIds.put(R.layout.layout_camera_tutorial, LAYOUT_LAYOUTCAMERATUTORIAL);
    layoutIds.put(R.layout.layout_cell_crop, LAYOUT_LAYOUTCELLCROP);
    layoutIds.put(R.layout.layout_comparison_area, LAYOUT_LAYOUTCOMPARISONAREA);
    layoutIds.put(R.layout.layout_consents_general_optional_item, LAYOUT_LAYOUTCONSENTSGENERALOPTIONALITEM);
    layoutIds.put(R.layout.layout_consents_item_header, LAYOUT_LAYOUTCONSENTSITEMHEADER);
    layoutIds.put(R.layout.layout_consents_mandatory_item, LAYOUT_LAYOUTCONSENTSMANDATORYITEM);
    layoutIds.put(R.layout.layout_consents_permission_optional_item, LAYOUT_LAYOUTCONSENTSPERMISSIONOPTIONALITEM);
    layoutIds.put(R.layout.layout_consents_template_optional_item, LAYOUT_LAYOUTCONSENTSTEMPLATEOPTIONALITEM);
    layoutIds.put(R.layout.layout_country_phone_code_item, LAYOUT_LAYOUTCOUNTRYPHONECODEITEM);
    layoutIds.put(R.layout.layout_curved_header_with_icon, LAYOUT_LAYOUTCURVEDHEADERWITHICON);
    layoutIds.put(R.layout.layout_curved_header_with_title, LAYOUT_LAYOUTCURVEDHEADERWITHTITLE);
    layoutIds.put(R.layout.layout_language_item, LAYOUT_LAYOUTLANGUAGEITEM);
    layoutIds.put(R.layout.layout_language_item_default, LAYOUT_LAYOUTLANGUAGEITEMDEFAULT);
    layoutIds.put(R.layout.layout_menu_item, LAYOUT_LAYOUTMENUITEM);
    layoutIds.put(R.layout.layout_poi_cell_add_new_plant, LAYOUT_LAYOUTPOICELLADDNEWPLANT);
    layoutIds.put(R.layout.layout_poi_cell_delete, LAYOUT_LAYOUTPOICELLDELETE);
    layoutIds.put(R.layout.layout_poi_cell_empty_trap, LAYOUT_LAYOUTPOICELLEMPTYTRAP);
    layoutIds.put(R.layout.layout_poi_cell_errormessage, LAYOUT_LAYOUTPOICELLERRORMESSAGE);
    layoutIds.put(R.layout.layout_poi_cell_errormessage_2020, LAYOUT_LAYOUTPOICELLERRORMESSAGE2020);
    layoutIds.put(R.layout.layout_poi_cell_insectrecognition, LAYOUT_LAYOUTPOICELLINSECTRECOGNITION);
    layoutIds.put(R.layout.layout_poi_cell_map, LAYOUT_LAYOUTPOICELLMAP);
    layoutIds.put(R.layout.layout_poi_cell_markerphotowithtoolbar, LAYOUT_LAYOUTPOICELLMARKERPHOTOWITHTOOLBAR);
    layoutIds.put(R.layout.layout_poi_cell_multiphoto_no_toolbar, LAYOUT_LAYOUTPOICELLMULTIPHOTONOTOOLBAR);
    layoutIds.put(R.layout.layout_poi_cell_multiphoto_with_toolbar, LAYOUT_LAYOUTPOICELLMULTIPHOTOWITHTOOLBAR);
    // These seven puts bind the layout_poi_cell_sytelix_ resources to the MULTIWEED-named indices
    // 96 to 102, which straddle the boundary between the first and second helper: 96 to 100 go to
    // internalGetViewDataBinding0 and 101 and 102 go to internalGetViewDataBinding1.
    layoutIds.put(R.layout.layout_poi_cell_sytelix_add_personalised_suggestion, LAYOUT_LAYOUTPOICELLMULTIWEEDADDPERSONALISEDSUGGESTION);
    layoutIds.put(R.layout.layout_poi_cell_sytelix_cluster, LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTER);
    layoutIds.put(R.layout.layout_poi_cell_sytelix_clusters_header, LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTERSHEADER);
    layoutIds.put(R.layout.layout_poi_cell_sytelix_recognitiongroup, LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONGROUP);
    layoutIds.put(R.layout.layout_poi_cell_sytelix_recognitionsuggestion, LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTION);
    layoutIds.put(R.layout.layout_poi_cell_sytelix_recognitionsuggestion_personalised, LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTIONPERSONALISED);
    layoutIds.put(R.layout.layout_poi_cell_sytelix_stress_kpi, LAYOUT_LAYOUTPOICELLMULTIWEEDSTRESSKPI);
    layoutIds.put(R.layout.layout_poi_cell_no_internet_2020, LAYOUT_LAYOUTPOICELLNOINTERNET2020);
    layoutIds.put(R.layout.layout_poi_cell_note, LAYOUT_LAYOUTPOICELLNOTE);
    layoutIds.put(R.layout.layout_poi_cell_note_2020, LAYOUT_LAYOUTPOICELLNOTE2020);
    layoutIds.put(R.layout.layout_poi_cell_pestmonitoring_resultsheader, LAYOUT_LAYOUTPOICELLPESTMONITORINGRESULTSHEADER);
    layoutIds.put(R.layout.layout_poi_cell_pheromonetrap_image_legacy, LAYOUT_LAYOUTPOICELLPHEROMONETRAPIMAGELEGACY);
    layoutIds.put(R.layout.layout_poi_cell_pheromonetrap_insectrecognition_legacy, LAYOUT_LAYOUTPOICELLPHEROMONETRAPINSECTRECOGNITIONLEGACY);
    layoutIds.put(R.layout.layout_poi_cell_photo_item, LAYOUT_LAYOUTPOICELLPHOTOITEM);
    layoutIds.put(R.layout.layout_poi_cell_photo_item_with_markers, LAYOUT_LAYOUTPOICELLPHOTOITEMWITHMARKERS);
    layoutIds.put(R.layout.layout_poi_cell_photowithtoolbar, LAYOUT_LAYOUTPOICELLPHOTOWITHTOOLBAR);
    layoutIds.put(R.layout.layout_poi_cell_recognitionsuggestion, LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION);
    layoutIds.put(R.layout.layout_poi_cell_recognitionsuggestion_2020, LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION2020);
    layoutIds.put(R.layout.layout_poi_cell_recognitionsuggestion_other_2020, LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTIONOTHER2020);
    layoutIds.put(R.layout.layout_poi_cell_recommendation, LAYOUT_LAYOUTPOICELLRECOMMENDATION);
    layoutIds.put(R.layout.layout_poi_cell_result_icon_title_label_2020, LAYOUT_LAYOUTPOICELLRESULTICONTITLELABEL2020);
    layoutIds.put(R.layout.layout_poi_cell_retakephoto_2020, LAYOUT_LAYOUTPOICELLRETAKEPHOTO2020);
    layoutIds.put(R.layout.layout_poi_cell_searchother_button, LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON);
    layoutIds.put(R.layout.layout_poi_cell_searchother_button_2020, LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON2020);
    layoutIds.put(R.layout.layout_poi_cell_searchother_chosenitem, LAYOUT_LAYOUTPOICELLSEARCHOTHERCHOSENITEM);
    layoutIds.put(R.layout.layout_poi_cell_searchother_question, LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION);
    layoutIds.put(R.layout.layout_poi_cell_searchother_question_2020, LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION2020);
    layoutIds.put(R.layout.layout_poi_cell_static_header, LAYOUT_LAYOUTPOICELLSTATICHEADER);
    layoutIds.put(R.layout.layout_poi_cell_suggestions_sectionheader, LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER);
    layoutIds.put(R.layout.layout_poi_cell_suggestions_sectionheader_2020, LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER2020);
    layoutIds.put(R.layout.layout_poi_cell_total_count, LAYOUT_LAYOUTPOICELLTOTALCOUNT);
    layoutIds.put(R.layout.layout_poi_cell_total_count_2020, LAYOUT_LAYOUTPOICELLTOTALCOUNT2020);
    layoutIds.put(R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020, LAYOUT_LAYOUTPOICELLUSERMADERECOGNITIONSUGGESTION2020);
    layoutIds.put(R.layout.layout_poi_context_menu, LAYOUT_LAYOUTPOICONTEXTMENU);
    layoutIds.put(R.layout.layout_poi_details_map_view, LAYOUT_LAYOUTPOIDETAILSMAPVIEW);
    layoutIds.put(R.layout.layout_poi_header_cell, LAYOUT_LAYOUTPOIHEADERCELL);
    layoutIds.put(R.layout.layout_poi_header_with_date_cell, LAYOUT_LAYOUTPOIHEADERWITHDATECELL);
    layoutIds.put(R.layout.layout_poi_sytelix_eppocodecluster_clusterheader, LAYOUT_LAYOUTPOIMULTIWEEDEPPOCODECLUSTERCLUSTERHEADER);
    layoutIds.put(R.layout.layout_poi_preview_cell, LAYOUT_LAYOUTPOIPREVIEWCELL);
    layoutIds.put(R.layout.layout_poi_preview_cell_empty, LAYOUT_LAYOUTPOIPREVIEWCELLEMPTY);
    layoutIds.put(R.layout.layout_poi_results_map, LAYOUT_LAYOUTPOIRESULTSMAP);
    layoutIds.put(R.layout.layout_poi_results_map_header, LAYOUT_LAYOUTPOIRESULTSMAPHEADER);
    layoutIds.put(R.layout.layout_poi_results_map_unavailable, LAYOUT_LAYOUTPOIRESULTSMAPUNAVAILABLE);
    layoutIds.put(R.layout.layout_poi_results_toolbar, LAYOUT_LAYOUTPOIRESULTSTOOLBAR);
    layoutIds.put(R.layout.layout_profession, LAYOUT_LAYOUTPROFESSION);
    layoutIds.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    layoutIds.put(R.layout.layout_result_thumbnail, LAYOUT_LAYOUTRESULTTHUMBNAIL);
    layoutIds.put(R.layout.layout_result_thumbnail_popup, LAYOUT_LAYOUTRESULTTHUMBNAILPOPUP);
    layoutIds.put(R.layout.layout_social_media, LAYOUT_LAYOUTSOCIALMEDIA);
    layoutIds.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    layoutIds.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    layoutIds.put(R.layout.poi_details_bottom_sheet, LAYOUT_POIDETAILSBOTTOMSHEET);
    layoutIds.put(R.layout.poi_details_image, LAYOUT_POIDETAILSIMAGE);
    layoutIds.put(R.layout.poi_details_image_multi, LAYOUT_POIDETAILSIMAGEMULTI);
    // The sytelix image layout gets index 150, the last index of the second helper, while the
    // pest-monitoring image layout on the next line gets 151 and is served by the third.
    layoutIds.put(R.layout.poi_details_image_sytelix, LAYOUT_POIDETAILSIMAGEMULTIWEED);
    layoutIds.put(R.layout.poi_details_image_pest_monitoring, LAYOUT_POIDETAILSIMAGEPESTMONITORING);
    layoutIds.put(R.layout.poi_details_multi_image_with_markers, LAYOUT_POIDETAILSMULTIIMAGEWITHMARKERS);
    layoutIds.put(R.layout.poi_details_top, LAYOUT_POIDETAILSTOP);
    layoutIds.put(R.layout.popup_backend_offline, LAYOUT_POPUPBACKENDOFFLINE);
    layoutIds.put(R.layout.popup_camera_hint, LAYOUT_POPUPCAMERAHINT);
    layoutIds.put(R.layout.popup_email_not_verified, LAYOUT_POPUPEMAILNOTVERIFIED);
    layoutIds.put(R.layout.progressindicator, LAYOUT_PROGRESSINDICATOR);
    layoutIds.put(R.layout.radar_filter_item, LAYOUT_RADARFILTERITEM);
    layoutIds.put(R.layout.radar_info_dialog, LAYOUT_RADARINFODIALOG);
    layoutIds.put(R.layout.radar_poi_item, LAYOUT_RADARPOIITEM);
    layoutIds.put(R.layout.radar_poi_subitem, LAYOUT_RADARPOISUBITEM);
    layoutIds.put(R.layout.scene_poi_edit_note, LAYOUT_SCENEPOIEDITNOTE);
    layoutIds.put(R.layout.search_filter, LAYOUT_SEARCHFILTER);
    layoutIds.put(R.layout.search_no_result, LAYOUT_SEARCHNORESULT);
    layoutIds.put(R.layout.select_crop_item, LAYOUT_SELECTCROPITEM);
    layoutIds.put(R.layout.selectable_eppocode_result_item, LAYOUT_SELECTABLEEPPOCODERESULTITEM);
    layoutIds.put(R.layout.suggestion_item, LAYOUT_SUGGESTIONITEM);
    layoutIds.put(R.layout.trap_item, LAYOUT_TRAPITEM);
  }

  /**
   * Builds the binding for indices 1 to 100, the first group routed by getDataBinder. Each case
   * compares the tag with the exact string of its own layout, then either constructs its binding
   * class from the component and the root view or throws IllegalArgumentException naming the
   * layout and the tag received. The caller has already rejected a null tag, and calling equals on
   * the literal would return false for null anyway.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in return or throw, so none falls through into the next case. A new
    // case must keep that shape; a body that ended without either would drop into the following
    // layout's check and throw with the wrong layout's name.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // A root inflated from activity_main carries the tag "layout/activity_main_0", equals
        // returns true and MainActivityBinding is built. Any other string fails, including the
        // same text with different case or a different trailing suffix.
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        // The message embeds what was found. Passing R.layout.activity_main with a root tagged
        // "layout/bottom_sheet_0" gives "The tag for activity_main is invalid. Received:
        // layout/bottom_sheet_0", which points at a mismatch between the layout id passed in and
        // the view actually inflated.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          // ServiceBottomSheetBinding is referenced by its full package name instead of an import;
          // renaming or moving that class means updating this fully qualified reference as well.
          return new com.jalnenor.scoutingapp.databinding.ServiceBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONTENTRADAR: {
        if ("layout/bottom_sheet_content_radar_0".equals(tag)) {
          // bottom_sheet_content_radar builds PoiListBindingImpl. The class name shares no words
          // with the layout name, so this case is the only link between them in this class.
          return new PoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_content_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETITEM: {
        if ("layout/bottom_sheet_item_0".equals(tag)) {
          // bottom_sheet_item builds CountrySelectionBindingImpl, while the phone-prefix screen
          // below builds SelectCountryForPrefixBindingImpl and each phone-code row builds
          // CountryListItemBinding.
          return new CountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAHINT: {
        if ("layout/camera_hint_0".equals(tag)) {
          // camera_hint builds CameraHintBinding2; the separate popup_camera_hint layout, handled
          // in the third helper, builds TextMessageBinding.
          return new CameraHintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONDIALOG: {
        if ("layout/confirmation_dialog_0".equals(tag)) {
          // confirmation_dialog builds ConfirmationDialogBinding3, while confirmation_dialog_2020
          // in the next case builds the class named plainly ConfirmationDialogBinding. The number
          // suffixes do not follow the layout names, so the pairing must be read from these cases.
          return new ConfirmationDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONDIALOG2020: {
        if ("layout/confirmation_dialog_2020_0".equals(tag)) {
          return new com.jalnenor.scoutingapp.databinding.ConfirmationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_dialog_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_CROPITEM: {
        if ("layout/crop_item_0".equals(tag)) {
          // crop_item builds CropCellBinding3. The separate layout_cell_crop layout builds
          // CropCellBinding2, and the two must not be swapped.
          return new CropCellBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSELECTCROPPERCOMPONENT: {
        if ("layout/dialog_fragment_select_crop_per_component_0".equals(tag)) {
          // dialog_fragment_select_crop_per_component builds NorvoNixBinding, referenced by full
          // name; fragment_location_and_crops_settings builds the imported NorvoNixViewBinding, a
          // different class with a similar name.
          return new com.jalnenor.scoutingapp.databinding.NorvoNixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_crop_per_component is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSELECTTRAP: {
        if ("layout/dialog_fragment_select_trap_0".equals(tag)) {
          // dialog_fragment_select_trap builds TrapPhotoDialogBinding; the trap_item row layout in
          // the third helper builds TrapItemBinding2.
          return new TrapPhotoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_trap is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          // dialog_info builds ConfirmDialogBinding, a class distinct from both
          // ConfirmationDialogBinding classes built for the two confirmation_dialog layouts above.
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFAB: {
        if ("layout/filter_fab_0".equals(tag)) {
          // filter_fab builds FiltersBinding, while the filter rows item_filter_component and
          // item_filter_date build their own classes further down.
          return new FiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          // fragment_about_app builds AboutMenuBinding.
          return new AboutMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTLINKING: {
        if ("layout/fragment_account_linking_0".equals(tag)) {
          // fragment_account_linking builds ConnectAccountEmailVerificationBinding.
          return new ConnectAccountEmailVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_linking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLANGUAGEMENU: {
        if ("layout/fragment_app_language_menu_0".equals(tag)) {
          // fragment_app_language_menu builds AppLanguageBindingImpl and
          // fragment_app_language_onboarding builds ToolbarTitlesBinding, both by full name; the
          // shared content layout layout_app_language_content builds LanguageSelectionBinding
          // through a View array.
          return new com.jalnenor.scoutingapp.databinding.AppLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_language_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLANGUAGEONBOARDING: {
        if ("layout/fragment_app_language_onboarding_0".equals(tag)) {
          return new com.jalnenor.scoutingapp.databinding.ToolbarTitlesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_language_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSETTINGS: {
        if ("layout/fragment_app_settings_0".equals(tag)) {
          // fragment_app_settings builds MainMenuBindingImpl, referenced by full name.
          return new com.jalnenor.scoutingapp.databinding.MainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALIFORNIACONSENT: {
        if ("layout/fragment_california_consent_0".equals(tag)) {
          return new FragmentCaliforniaConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_california_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPAREDISEASE: {
        if ("layout/fragment_compare_disease_0".equals(tag)) {
          // Three similar classes belong to three layouts: fragment_compare_disease builds
          // CompareRecognitionBinding, fragment_compare_sytelix_recognition in the next case
          // builds CompareRecognitionBindingImpl, and layout_comparison_area builds
          // CompareRecognitionBinding2 through a View array.
          return new com.jalnenor.scoutingapp.databinding.CompareRecognitionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compare_disease is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPAREMULTIWEEDRECOGNITION: {
        if ("layout/fragment_compare_sytelix_recognition_0".equals(tag)) {
          return new com.jalnenor.scoutingapp.databinding.CompareRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compare_sytelix_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONGRATULATIONS: {
        if ("layout/fragment_congratulations_0".equals(tag)) {
          // fragment_congratulations builds AccountCreatedViewBinding.
          return new AccountCreatedViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTSMENUCOUNTRYUPDATE: {
        if ("layout/fragment_consents_menu_country_update_0".equals(tag)) {
          // fragment_consents_menu_country_update builds ConsentsSaveLocationBinding and
          // fragment_consents_menu_permissions in the next case builds MyPermissionsBinding, both
          // referenced by full name.
          return new com.jalnenor.scoutingapp.databinding.ConsentsSaveLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consents_menu_country_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTSMENUPERMISSIONS: {
        if ("layout/fragment_consents_menu_permissions_0".equals(tag)) {
          return new com.jalnenor.scoutingapp.databinding.MyPermissionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consents_menu_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTSONBOARDING: {
        if ("layout/fragment_consents_onboarding_0".equals(tag)) {
          // fragment_consents_onboarding builds ConsentsScreenBinding, while
          // fragment_consents_popup below builds ConsentsBinding. Each tag is paired with its
          // own class.
          return new ConsentsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consents_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTSPOPUP: {
        if ("layout/fragment_consents_popup_0".equals(tag)) {
          return new ConsentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consents_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYPREFIXSELECTION: {
        if ("layout/fragment_country_prefix_selection_0".equals(tag)) {
          // fragment_country_prefix_selection builds SelectCountryForPrefixBindingImpl.
          return new SelectCountryForPrefixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_prefix_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          // fragment_dashboard builds MenuBinding.
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEFULLSCREEN: {
        if ("layout/fragment_image_fullscreen_0".equals(tag)) {
          // fragment_image_fullscreen builds PhotoViewerBindingImpl, while
          // fragment_image_fullscreen_with_markers in the next case builds WeedImageBindingImpl.
          return new PhotoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEFULLSCREENWITHMARKERS: {
        if ("layout/fragment_image_fullscreen_with_markers_0".equals(tag)) {
          return new WeedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_fullscreen_with_markers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new IntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYPOIDETAILS: {
        if ("layout/fragment_legacy_poi_details_0".equals(tag)) {
          // fragment_legacy_poi_details builds PoiDetailsContainerBinding, referenced by full
          // name; its nitrogen variant in the next case builds a different class.
          return new com.jalnenor.scoutingapp.databinding.PoiDetailsContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_poi_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYPOIDETAILSNITROGEN: {
        if ("layout/fragment_legacy_poi_details_nitrogen_0".equals(tag)) {
          // The nitrogen legacy details layout builds PoiDetailsBindingImpl3.
          return new PoiDetailsBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_poi_details_nitrogen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONANDCROPSSETTINGS: {
        if ("layout/fragment_location_and_crops_settings_0".equals(tag)) {
          return new NorvoNixViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_and_crops_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIWEEDIDENTTIFICATION: {
        if ("layout/fragment_multiweedidenttification_0".equals(tag)) {
          // The PoiDetails classes pair as follows: fragment_multiweedidenttification builds
          // PoiDetailsBinding4, fragment_poi_details builds PoiDetailsBinding6, the multi_photo
          // screen builds PoiDetailsBindingImpl4, multi_weed_details builds PoiDetailsBinding,
          // sytelix_overview builds PoiDetailsBindingImpl and pest_monitoring builds
          // PoiDetailsBindingImpl2. The numeric suffixes do not follow the layout order, so check
          // these cases before assuming which class belongs to which screen.
          return new PoiDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiweedidenttification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPLANT: {
        if ("layout/fragment_new_plant_0".equals(tag)) {
          // fragment_new_plant builds AddNewPlantBinding2, while the cell layout
          // layout_poi_cell_add_new_plant builds AddNewPlantBinding.
          return new AddNewPlantBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_plant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOI: {
        if ("layout/fragment_poi_0".equals(tag)) {
          // fragment_poi builds SceneContainerBinding.
          return new SceneContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIDETAILS: {
        if ("layout/fragment_poi_details_0".equals(tag)) {
          return new PoiDetailsBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIDETAILSMULTIPHOTO: {
        if ("layout/fragment_poi_details_multi_photo_0".equals(tag)) {
          return new PoiDetailsBindingImpl4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_details_multi_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDDETAILS: {
        if ("layout/fragment_poi_details_multi_weed_details_0".equals(tag)) {
          return new PoiDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_details_multi_weed_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDOVERVIEW: {
        if ("layout/fragment_poi_details_sytelix_overview_0".equals(tag)) {
          return new PoiDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_details_sytelix_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIDETAILSPESTMONITORING: {
        if ("layout/fragment_poi_details_pest_monitoring_0".equals(tag)) {
          return new com.jalnenor.scoutingapp.databinding.PoiDetailsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_details_pest_monitoring is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIMULTIWEEDEPPOCODECLUSTER: {
        if ("layout/fragment_poi_sytelix_eppocodecluster_0".equals(tag)) {
          return new PoiSytelixEppocodeClusterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_sytelix_eppocodecluster is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOIRESULTS: {
        if ("layout/fragment_poi_results_0".equals(tag)) {
          // fragment_poi_results builds FragmentJalveFenBinding2, and its toolbar layout
          // layout_poi_results_toolbar builds LayoutJalveFenToolbarBindingImpl in the second
          // helper.
          return new FragmentJalveFenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFESSIONS: {
        if ("layout/fragment_professions_0".equals(tag)) {
          // fragment_professions builds ProfessionSelectionBinding, while each layout_profession
          // entry builds ProfessionButtonBinding.
          return new ProfessionSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_professions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADAR: {
        if ("layout/fragment_radar_0".equals(tag)) {
          // fragment_radar builds RadarScreenBindingImpl, referenced by full name.
          return new com.jalnenor.scoutingapp.databinding.RadarScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADARFILTERS: {
        if ("layout/fragment_radar_filters_0".equals(tag)) {
          // fragment_radar_filters builds RadarFiltersViewBinding and its date picker layout
          // builds DateRangeDialogBinding; the filter rows radar_filter_item build
          // RadarFilterItemBinding2 in the third helper.
          return new RadarFiltersViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADARFILTERSDATEPICKER: {
        if ("layout/fragment_radar_filters_date_picker_0".equals(tag)) {
          return new DateRangeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar_filters_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOUTING2020V2: {
        if ("layout/fragment_scouting_2020_v2_0".equals(tag)) {
          // fragment_scouting_2020_v2 builds CameraFragmentBindingImpl, while v3 below builds
          // CameraScreenBinding. When editing either case, keep each tag paired with its own class.
          return new CameraFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scouting_2020_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOUTING2020V3: {
        if ("layout/fragment_scouting_2020_v3_0".equals(tag)) {
          // The v3 layout builds CameraScreenBinding.
          return new CameraScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scouting_2020_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCUSTOMRESULT: {
        if ("layout/fragment_search_custom_result_0".equals(tag)) {
          // fragment_search_custom_result builds SearchResultsBinding, a different class from
          // SearchResultItemBinding, which the personalised sytelix suggestion cell builds.
          return new SearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_custom_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCROP: {
        if ("layout/fragment_select_crop_0".equals(tag)) {
          // fragment_select_crop builds FragmentSelectCropsBinding, with a plural "Crops" in
          // the class name but not in the tag.
          return new com.jalnenor.scoutingapp.databinding.FragmentSelectCropsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINWITHEMAIL: {
        if ("layout/fragment_sign_in_with_email_0".equals(tag)) {
          // Sign-in and sign-up pair as follows: email sign-in builds OnboardingLoginBinding,
          // phone sign-in builds OnboardingLoginBinding2, email sign-up builds RegisterUserBinding
          // and phone sign-up builds RegisterUserSceneBinding, the last two by full name.
          return new OnboardingLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_with_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINWITHPHONE: {
        if ("layout/fragment_sign_in_with_phone_0".equals(tag)) {
          return new OnboardingLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_with_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPWITHEMAIL: {
        if ("layout/fragment_sign_up_with_email_0".equals(tag)) {
          return new com.jalnenor.scoutingapp.databinding.RegisterUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_with_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPWITHPHONE: {
        if ("layout/fragment_sign_up_with_phone_0".equals(tag)) {
          return new com.jalnenor.scoutingapp.databinding.RegisterUserSceneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_with_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSVERIFICATION: {
        if ("layout/fragment_sms_verification_0".equals(tag)) {
          // fragment_sms_verification builds CodeVerificationBinding.
          return new CodeVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          // fragment_start builds ContainerBindingImpl.
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICPAGE: {
        if ("layout/fragment_static_page_0".equals(tag)) {
          // fragment_static_page builds ToolbarWebViewBinding, while fragment_web_consent a few
          // cases below builds ConsentWebViewBinding.
          return new ToolbarWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEAPP: {
        if ("layout/fragment_update_app_0".equals(tag)) {
          // fragment_update_app builds UpdateAppBinding2.
          return new UpdateAppBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCONSENT: {
        if ("layout/fragment_web_consent_0".equals(tag)) {
          return new ConsentWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEXTMENUCUSTOMIZABLE: {
        if ("layout/item_context_menu_customizable_0".equals(tag)) {
          // The three context-menu item layouts build ElbeTixItemBinding, ElbeTixItemBinding2 and
          // ElbeTixItemBinding3 in the order customizable, static, with divider.
          return new ElbeTixItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_context_menu_customizable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEXTMENUSTATIC: {
        if ("layout/item_context_menu_static_0".equals(tag)) {
          return new ElbeTixItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_context_menu_static is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEXTMENUWITHDIVIDER: {
        if ("layout/item_context_menu_with_divider_0".equals(tag)) {
          return new ElbeTixItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_context_menu_with_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERCOMPONENT: {
        if ("layout/item_filter_component_0".equals(tag)) {
          // item_filter_component builds ComponentFilterBinding.
          return new com.jalnenor.scoutingapp.databinding.ComponentFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERDATE: {
        if ("layout/item_filter_date_0".equals(tag)) {
          // item_filter_date builds DateFrameFilterBinding.
          return new DateFrameFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRESULTTHUMBNAIL: {
        if ("layout/item_multi_result_thumbnail_0".equals(tag)) {
          // item_multi_result_thumbnail builds ImagePlaceholderBinding.
          return new ImagePlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_result_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLANGUAGECONTENT: {
        if ("layout/layout_app_language_content_0".equals(tag)) {
          // This binding class takes a View array even on the single-view path, so the root is
          // wrapped in a one-element array. The View[] overload of getDataBinder builds the same
          // class from the caller's array, and both paths reach the same constructor.
          return new LanguageSelectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_app_language_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARUPDATEBUBBLE: {
        if ("layout/layout_ar_update_bubble_0".equals(tag)) {
          // layout_ar_update_bubble builds ArCameraHintBinding.
          return new ArCameraHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ar_update_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAMERACOMPONENTITEM: {
        if ("layout/layout_camera_component_item_0".equals(tag)) {
          // layout_camera_component_item builds ComponentItemBinding.
          return new ComponentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_component_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAMERATUTORIAL: {
        if ("layout/layout_camera_tutorial_0".equals(tag)) {
          // Second of the four layouts whose binding takes a View array; the single root is
          // wrapped here as for layout_app_language_content.
          return new TutorialBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_camera_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLCROP: {
        if ("layout/layout_cell_crop_0".equals(tag)) {
          return new CropCellBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPARISONAREA: {
        if ("layout/layout_comparison_area_0".equals(tag)) {
          // Third View-array case: the root is wrapped in a one-element array, matching the
          // constructor the View[] overload calls with the caller's array.
          return new CompareRecognitionBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_comparison_area is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSENTSGENERALOPTIONALITEM: {
        if ("layout/layout_consents_general_optional_item_0".equals(tag)) {
          // The consent rows pair as follows: general optional builds SingleConsentItemBinding,
          // permission optional builds SingleConsentItemBinding2, mandatory builds
          // ConsentItemBinding2, and template optional builds ConsentItemBinding through a View
          // array.
          return new SingleConsentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consents_general_optional_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSENTSITEMHEADER: {
        if ("layout/layout_consents_item_header_0".equals(tag)) {
          // layout_consents_item_header builds ConsentsHeaderBinding.
          return new ConsentsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consents_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSENTSMANDATORYITEM: {
        if ("layout/layout_consents_mandatory_item_0".equals(tag)) {
          return new ConsentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consents_mandatory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSENTSPERMISSIONOPTIONALITEM: {
        if ("layout/layout_consents_permission_optional_item_0".equals(tag)) {
          return new SingleConsentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consents_permission_optional_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSENTSTEMPLATEOPTIONALITEM: {
        if ("layout/layout_consents_template_optional_item_0".equals(tag)) {
          // Fourth and last View-array case in this helper; these four layouts are the only ones
          // the View[] overload of getDataBinder can build.
          return new ConsentItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_consents_template_optional_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUNTRYPHONECODEITEM: {
        if ("layout/layout_country_phone_code_item_0".equals(tag)) {
          // layout_country_phone_code_item builds CountryListItemBinding.
          return new CountryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_phone_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCURVEDHEADERWITHICON: {
        if ("layout/layout_curved_header_with_icon_0".equals(tag)) {
          // The curved header layouts build ToolbarBinding here and
          // ToolbarBinding2 below, without "Curved" in the class names.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_curved_header_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCURVEDHEADERWITHTITLE: {
        if ("layout/layout_curved_header_with_title_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_curved_header_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANGUAGEITEM: {
        if ("layout/layout_language_item_0".equals(tag)) {
          // layout_language_item builds LanguageSettingItemBinding and
          // layout_language_item_default in the next case builds DefaultLanguageItemBinding2.
          return new LanguageSettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANGUAGEITEMDEFAULT: {
        if ("layout/layout_language_item_default_0".equals(tag)) {
          return new DefaultLanguageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_language_item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUITEM: {
        if ("layout/layout_menu_item_0".equals(tag)) {
          // layout_menu_item builds LayoutMenuItemBinding, the same words as the layout name.
          return new LayoutMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLADDNEWPLANT: {
        if ("layout/layout_poi_cell_add_new_plant_0".equals(tag)) {
          return new AddNewPlantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_add_new_plant is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLDELETE: {
        if ("layout/layout_poi_cell_delete_0".equals(tag)) {
          // layout_poi_cell_delete builds DeleteButtonBinding, and layout_poi_cell_empty_trap in
          // the next case builds EmptyTrapBinding.
          return new DeleteButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLEMPTYTRAP: {
        if ("layout/layout_poi_cell_empty_trap_0".equals(tag)) {
          return new EmptyTrapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_empty_trap is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLERRORMESSAGE: {
        if ("layout/layout_poi_cell_errormessage_0".equals(tag)) {
          // The numbering is crossed here: layout_poi_cell_errormessage builds
          // AlgorithmErrorBinding2, while layout_poi_cell_errormessage_2020 in the next case
          // builds AlgorithmErrorBinding.
          return new AlgorithmErrorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_errormessage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLERRORMESSAGE2020: {
        if ("layout/layout_poi_cell_errormessage_2020_0".equals(tag)) {
          return new AlgorithmErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_errormessage_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLINSECTRECOGNITION: {
        if ("layout/layout_poi_cell_insectrecognition_0".equals(tag)) {
          // layout_poi_cell_insectrecognition builds RecognisedInsectItemBinding, while the legacy
          // pheromone-trap insect-recognition layout builds RecognisedInsectItemBindingImpl in the
          // second helper.
          return new RecognisedInsectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_insectrecognition is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMAP: {
        if ("layout/layout_poi_cell_map_0".equals(tag)) {
          // layout_poi_cell_map builds MapViewBinding.
          return new MapViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_map is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMARKERPHOTOWITHTOOLBAR: {
        if ("layout/layout_poi_cell_markerphotowithtoolbar_0".equals(tag)) {
          // The photo cells pair as follows: markerphotowithtoolbar builds PoiDetailsPhotoBinding,
          // photo_item builds PoiDetailsPhotoBinding2, multiphoto_no_toolbar builds
          // PoiDetailsMultiPhotoBinding, multiphoto_with_toolbar builds PoiDetailsBinding2, and
          // photowithtoolbar builds PoiDetailsBinding3.
          return new PoiDetailsPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_markerphotowithtoolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIPHOTONOTOOLBAR: {
        if ("layout/layout_poi_cell_multiphoto_no_toolbar_0".equals(tag)) {
          return new PoiDetailsMultiPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_multiphoto_no_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIPHOTOWITHTOOLBAR: {
        if ("layout/layout_poi_cell_multiphoto_with_toolbar_0".equals(tag)) {
          return new PoiDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_multiphoto_with_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIWEEDADDPERSONALISEDSUGGESTION: {
        if ("layout/layout_poi_cell_sytelix_add_personalised_suggestion_0".equals(tag)) {
          // The personalised-suggestion sytelix cell builds SytelixSuggestionCellBinding.
          return new SytelixSuggestionCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_sytelix_add_personalised_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTER: {
        if ("layout/layout_poi_cell_sytelix_cluster_0".equals(tag)) {
          // layout_poi_cell_sytelix_cluster builds ResultItemBinding, while
          // selectable_eppocode_result_item in the third helper builds ResultItemBinding2.
          return new ResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_sytelix_cluster is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTERSHEADER: {
        if ("layout/layout_poi_cell_sytelix_clusters_header_0".equals(tag)) {
          // layout_poi_cell_sytelix_clusters_header builds ClusterHeaderBinding.
          return new ClusterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_sytelix_clusters_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONGROUP: {
        if ("layout/layout_poi_cell_sytelix_recognitiongroup_0".equals(tag)) {
          // layout_poi_cell_sytelix_recognitiongroup builds RecognitionGroupItemBinding, while the
          // plain layout_poi_cell_recognitionsuggestion, a suggestion layout despite the class
          // name, builds RecognitionGroupItemBinding2 in the second helper.
          return new RecognitionGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_sytelix_recognitiongroup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTION: {
        if ("layout/layout_poi_cell_sytelix_recognitionsuggestion_0".equals(tag)) {
          // layout_poi_cell_sytelix_recognitionsuggestion builds RecognitionSuggestionItemBinding;
          // this is index 100 and the last case of this helper.
          return new RecognitionSuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_sytelix_recognitionsuggestion is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lies outside 1 to 100. getDataBinder sends only those indices
    // here, so from that caller every path returns a binding or throws before this line.
    return null;
  }

  /**
   * Builds the binding for indices 101 to 150, the second group in getDataBinder, with the same
   * compare-then-construct-or-throw pattern as internalGetViewDataBinding0. All cases here take a
   * single root view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // As in the first helper, every case body ends in return or throw; a case added here must also
    // get its label in the second group of getDataBinder, or it is never reached.
    switch(internalId) {
      case  LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTIONPERSONALISED: {
        if ("layout/layout_poi_cell_sytelix_recognitionsuggestion_personalised_0".equals(tag)) {
          // The personalised sytelix recognition suggestion cell builds SearchResultItemBinding.
          return new SearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_sytelix_recognitionsuggestion_personalised is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLMULTIWEEDSTRESSKPI: {
        if ("layout/layout_poi_cell_sytelix_stress_kpi_0".equals(tag)) {
          // layout_poi_cell_sytelix_stress_kpi builds StressKpiCellsBinding.
          return new StressKpiCellsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_sytelix_stress_kpi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLNOINTERNET2020: {
        if ("layout/layout_poi_cell_no_internet_2020_0".equals(tag)) {
          // layout_poi_cell_no_internet_2020 builds NoInternetBinding.
          return new NoInternetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_no_internet_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLNOTE: {
        if ("layout/layout_poi_cell_note_0".equals(tag)) {
          // layout_poi_cell_note builds PoiAddNoteBinding, while layout_poi_cell_note_2020 in the
          // next case builds NoteEditorBinding.
          return new PoiAddNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLNOTE2020: {
        if ("layout/layout_poi_cell_note_2020_0".equals(tag)) {
          return new NoteEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_note_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLPESTMONITORINGRESULTSHEADER: {
        if ("layout/layout_poi_cell_pestmonitoring_resultsheader_0".equals(tag)) {
          // layout_poi_cell_pestmonitoring_resultsheader builds
          // PestMonitoringResultsHeaderBinding.
          return new PestMonitoringResultsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_pestmonitoring_resultsheader is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLPHEROMONETRAPIMAGELEGACY: {
        if ("layout/layout_poi_cell_pheromonetrap_image_legacy_0".equals(tag)) {
          // The legacy pheromone-trap image cell builds PoiDetailsSinglePhotoBinding.
          return new PoiDetailsSinglePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_pheromonetrap_image_legacy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLPHEROMONETRAPINSECTRECOGNITIONLEGACY: {
        if ("layout/layout_poi_cell_pheromonetrap_insectrecognition_legacy_0".equals(tag)) {
          return new RecognisedInsectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_pheromonetrap_insectrecognition_legacy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLPHOTOITEM: {
        if ("layout/layout_poi_cell_photo_item_0".equals(tag)) {
          return new PoiDetailsPhotoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLPHOTOITEMWITHMARKERS: {
        if ("layout/layout_poi_cell_photo_item_with_markers_0".equals(tag)) {
          // layout_poi_cell_photo_item_with_markers builds PhotoWithMarkersBinding.
          return new PhotoWithMarkersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_photo_item_with_markers is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLPHOTOWITHTOOLBAR: {
        if ("layout/layout_poi_cell_photowithtoolbar_0".equals(tag)) {
          return new PoiDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_photowithtoolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION: {
        if ("layout/layout_poi_cell_recognitionsuggestion_0".equals(tag)) {
          // layout_poi_cell_recognitionsuggestion builds RecognitionGroupItemBinding2, and
          // layout_poi_cell_recognitionsuggestion_2020 in the next case builds
          // RecognitionSuggestionBinding2.
          return new RecognitionGroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_recognitionsuggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION2020: {
        if ("layout/layout_poi_cell_recognitionsuggestion_2020_0".equals(tag)) {
          return new RecognitionSuggestionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_recognitionsuggestion_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTIONOTHER2020: {
        if ("layout/layout_poi_cell_recognitionsuggestion_other_2020_0".equals(tag)) {
          // layout_poi_cell_recognitionsuggestion_other_2020 builds EditPlaceholderBinding.
          return new EditPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_recognitionsuggestion_other_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLRECOMMENDATION: {
        if ("layout/layout_poi_cell_recommendation_0".equals(tag)) {
          // layout_poi_cell_recommendation builds ProductRecommendationBinding.
          return new ProductRecommendationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLRESULTICONTITLELABEL2020: {
        if ("layout/layout_poi_cell_result_icon_title_label_2020_0".equals(tag)) {
          // layout_poi_cell_result_icon_title_label_2020 builds PoiCellResultBinding.
          return new PoiCellResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_result_icon_title_label_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLRETAKEPHOTO2020: {
        if ("layout/layout_poi_cell_retakephoto_2020_0".equals(tag)) {
          // layout_poi_cell_retakephoto_2020 builds RetakePhotoBinding.
          return new RetakePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_retakephoto_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON: {
        if ("layout/layout_poi_cell_searchother_button_0".equals(tag)) {
          // layout_poi_cell_searchother_button builds PoiSearchOtherButtonBinding, while its _2020
          // variant in the next case builds PoiSearchOtherBinding.
          return new PoiSearchOtherButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_searchother_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON2020: {
        if ("layout/layout_poi_cell_searchother_button_2020_0".equals(tag)) {
          return new PoiSearchOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_searchother_button_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSEARCHOTHERCHOSENITEM: {
        if ("layout/layout_poi_cell_searchother_chosenitem_0".equals(tag)) {
          // layout_poi_cell_searchother_chosenitem builds RecognitionSuggestionFrameBinding.
          return new RecognitionSuggestionFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_searchother_chosenitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION: {
        if ("layout/layout_poi_cell_searchother_question_0".equals(tag)) {
          // layout_poi_cell_searchother_question builds TitleLayoutBinding, while its _2020
          // variant in the next case builds TitleBindingImpl.
          return new TitleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_searchother_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION2020: {
        if ("layout/layout_poi_cell_searchother_question_2020_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_searchother_question_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSTATICHEADER: {
        if ("layout/layout_poi_cell_static_header_0".equals(tag)) {
          // layout_poi_cell_static_header builds StaticHeaderBinding.
          return new StaticHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_static_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER: {
        if ("layout/layout_poi_cell_suggestions_sectionheader_0".equals(tag)) {
          // The numbering is crossed: layout_poi_cell_suggestions_sectionheader builds
          // SuggestionHeaderBinding3, and its _2020 variant in the next case builds
          // SuggestionHeaderBinding2.
          return new SuggestionHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_suggestions_sectionheader is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER2020: {
        if ("layout/layout_poi_cell_suggestions_sectionheader_2020_0".equals(tag)) {
          return new SuggestionHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_suggestions_sectionheader_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLTOTALCOUNT: {
        if ("layout/layout_poi_cell_total_count_0".equals(tag)) {
          // layout_poi_cell_total_count builds LayoutPoiCellTotalCountBindingImpl, while
          // layout_poi_cell_total_count_2020 in the next case builds InsectsTotalCountBinding.
          return new LayoutPoiCellTotalCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_total_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLTOTALCOUNT2020: {
        if ("layout/layout_poi_cell_total_count_2020_0".equals(tag)) {
          return new InsectsTotalCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_total_count_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICELLUSERMADERECOGNITIONSUGGESTION2020: {
        if ("layout/layout_poi_cell_user_made_recognitionsuggestion_2020_0".equals(tag)) {
          // layout_poi_cell_user_made_recognitionsuggestion_2020 builds
          // PersonalizedCompareBinding.
          return new PersonalizedCompareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_cell_user_made_recognitionsuggestion_2020 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOICONTEXTMENU: {
        if ("layout/layout_poi_context_menu_0".equals(tag)) {
          // layout_poi_context_menu builds ElbeTixListBinding.
          return new ElbeTixListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_context_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIDETAILSMAPVIEW: {
        if ("layout/layout_poi_details_map_view_0".equals(tag)) {
          // layout_poi_details_map_view builds PoiDetailsMapBinding.
          return new PoiDetailsMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_details_map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIHEADERCELL: {
        if ("layout/layout_poi_header_cell_0".equals(tag)) {
          // layout_poi_header_cell builds PoiPreviewHeaderBinding, and
          // layout_poi_header_with_date_cell in the next case builds PoiPreviewDateHeaderBinding.
          return new PoiPreviewHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_header_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIHEADERWITHDATECELL: {
        if ("layout/layout_poi_header_with_date_cell_0".equals(tag)) {
          return new PoiPreviewDateHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_header_with_date_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIMULTIWEEDEPPOCODECLUSTERCLUSTERHEADER: {
        if ("layout/layout_poi_sytelix_eppocodecluster_clusterheader_0".equals(tag)) {
          // The sytelix eppocode cluster header layout builds BucketResultItemBindingImpl.
          return new BucketResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_sytelix_eppocodecluster_clusterheader is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIPREVIEWCELL: {
        if ("layout/layout_poi_preview_cell_0".equals(tag)) {
          // layout_poi_preview_cell builds PoiPreviewItemBindingImpl, while the empty variant in
          // the next case builds ResultsCardBinding.
          return new PoiPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_preview_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIPREVIEWCELLEMPTY: {
        if ("layout/layout_poi_preview_cell_empty_0".equals(tag)) {
          return new ResultsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_preview_cell_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIRESULTSMAP: {
        if ("layout/layout_poi_results_map_0".equals(tag)) {
          // The results map layouts pair as follows: layout_poi_results_map builds
          // RadarMapBinding, its header builds MiniRadarBinding, and its unavailable variant
          // builds MapUnavailableBinding.
          return new RadarMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_results_map is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIRESULTSMAPHEADER: {
        if ("layout/layout_poi_results_map_header_0".equals(tag)) {
          return new MiniRadarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_results_map_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIRESULTSMAPUNAVAILABLE: {
        if ("layout/layout_poi_results_map_unavailable_0".equals(tag)) {
          return new MapUnavailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_results_map_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOIRESULTSTOOLBAR: {
        if ("layout/layout_poi_results_toolbar_0".equals(tag)) {
          // layout_poi_results_toolbar builds LayoutJalveFenToolbarBindingImpl.
          return new LayoutJalveFenToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poi_results_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFESSION: {
        if ("layout/layout_profession_0".equals(tag)) {
          return new ProfessionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profession is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSBAR: {
        if ("layout/layout_progress_bar_0".equals(tag)) {
          // layout_progress_bar builds ProgressOverlayBinding. The separate
          // progressindicator layout builds ProgressIndicatorBindingImpl.
          return new ProgressOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESULTTHUMBNAIL: {
        if ("layout/layout_result_thumbnail_0".equals(tag)) {
          // layout_result_thumbnail builds ThumbnailBadgeBinding, and
          // layout_result_thumbnail_popup in the next case builds RecentRecognitionPreviewBinding.
          return new ThumbnailBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_result_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESULTTHUMBNAILPOPUP: {
        if ("layout/layout_result_thumbnail_popup_0".equals(tag)) {
          return new RecentRecognitionPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_result_thumbnail_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALMEDIA: {
        if ("layout/layout_social_media_0".equals(tag)) {
          // layout_social_media builds SocialLoginBinding.
          return new SocialLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADER: {
        if ("layout/list_item_header_0".equals(tag)) {
          // list_item_header builds SelectCropTitleBinding.
          return new SelectCropTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          // notification_item builds NotificationItemBindingImpl.
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILSBOTTOMSHEET: {
        if ("layout/poi_details_bottom_sheet_0".equals(tag)) {
          // poi_details_bottom_sheet builds PoiDetailsBottomSheetBinding2.
          return new PoiDetailsBottomSheetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILSIMAGE: {
        if ("layout/poi_details_image_0".equals(tag)) {
          // poi_details_image builds PoiPhotoBindingImpl; the sytelix image variant builds
          // PoiImageBinding and the pest-monitoring image variant builds PoiImageBinding2 in the
          // third helper.
          return new PoiPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_details_image is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILSIMAGEMULTI: {
        if ("layout/poi_details_image_multi_0".equals(tag)) {
          // poi_details_image_multi builds PoiPhotosBinding, with the word order
          // reversed from the layout name.
          return new PoiPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_details_image_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILSIMAGEMULTIWEED: {
        if ("layout/poi_details_image_sytelix_0".equals(tag)) {
          // Index 150, the last case of this helper; the pest-monitoring image layout that follows
          // it alphabetically by resource name is served by internalGetViewDataBinding2.
          return new PoiImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_details_image_sytelix is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lies outside 101 to 150, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Builds the binding for indices 151 to 168, the last 18 layouts and the third group in
   * getDataBinder. Same compare-then-construct-or-throw pattern as the other two helpers, all with
   * a single root view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body returns or throws; a new index above 168 would need a case here and a label
    // in the third group of getDataBinder.
    switch(internalId) {
      case  LAYOUT_POIDETAILSIMAGEPESTMONITORING: {
        if ("layout/poi_details_image_pest_monitoring_0".equals(tag)) {
          // poi_details_image_pest_monitoring builds PoiImageBinding2.
          return new PoiImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_details_image_pest_monitoring is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILSMULTIIMAGEWITHMARKERS: {
        if ("layout/poi_details_multi_image_with_markers_0".equals(tag)) {
          // poi_details_multi_image_with_markers builds PhotoPagerBinding.
          return new PhotoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_details_multi_image_with_markers is invalid. Received: " + tag);
      }
      case  LAYOUT_POIDETAILSTOP: {
        if ("layout/poi_details_top_0".equals(tag)) {
          // poi_details_top builds PoiDetailsBinding5.
          return new PoiDetailsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_details_top is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBACKENDOFFLINE: {
        if ("layout/popup_backend_offline_0".equals(tag)) {
          // popup_backend_offline builds OfflineBannerBinding.
          return new OfflineBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_backend_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCAMERAHINT: {
        if ("layout/popup_camera_hint_0".equals(tag)) {
          // popup_camera_hint builds TextMessageBinding, unrelated to the CameraHintBinding2 that
          // camera_hint builds.
          return new TextMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_camera_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPEMAILNOTVERIFIED: {
        if ("layout/popup_email_not_verified_0".equals(tag)) {
          // popup_email_not_verified builds EmailVerificationPopupBinding.
          return new EmailVerificationPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_email_not_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSINDICATOR: {
        if ("layout/progressindicator_0".equals(tag)) {
          // progressindicator builds ProgressIndicatorBindingImpl.
          return new ProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressindicator is invalid. Received: " + tag);
      }
      case  LAYOUT_RADARFILTERITEM: {
        if ("layout/radar_filter_item_0".equals(tag)) {
          // radar_filter_item builds RadarFilterItemBinding2.
          return new RadarFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RADARINFODIALOG: {
        if ("layout/radar_info_dialog_0".equals(tag)) {
          // radar_info_dialog builds AnalysisMenuBindingImpl.
          return new AnalysisMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RADARPOIITEM: {
        if ("layout/radar_poi_item_0".equals(tag)) {
          // radar_poi_item builds PoiItemBinding, and radar_poi_subitem below builds
          // PoiSubItemBindingImpl.
          return new PoiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_poi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RADARPOISUBITEM: {
        if ("layout/radar_poi_subitem_0".equals(tag)) {
          return new PoiSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_poi_subitem is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEPOIEDITNOTE: {
        if ("layout/scene_poi_edit_note_0".equals(tag)) {
          // scene_poi_edit_note builds SceneRecognitionNoteBinding, a different class from the two
          // note cell bindings in the second helper.
          return new SceneRecognitionNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_poi_edit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFILTER: {
        if ("layout/search_filter_0".equals(tag)) {
          // search_filter builds CalendarSearchBinding, and search_no_result in the next case
          // builds NoResultsVisibilityBinding.
          return new CalendarSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHNORESULT: {
        if ("layout/search_no_result_0".equals(tag)) {
          return new NoResultsVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCROPITEM: {
        if ("layout/select_crop_item_0".equals(tag)) {
          // select_crop_item builds CropNameBindingImpl, a third crop-related class beside
          // CropCellBinding3 and CropCellBinding2.
          return new CropNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_crop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEEPPOCODERESULTITEM: {
        if ("layout/selectable_eppocode_result_item_0".equals(tag)) {
          // selectable_eppocode_result_item builds ResultItemBinding2.
          return new ResultItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_eppocode_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONITEM: {
        if ("layout/suggestion_item_0".equals(tag)) {
          // suggestion_item builds SuggestionItemBinding2.
          return new SuggestionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAPITEM: {
        if ("layout/trap_item_0".equals(tag)) {
          // trap_item builds TrapItemBinding2; index 168 is the last case of the last helper.
          return new TrapItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for trap_item is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lies outside 151 to 168, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Single-root entry point. It translates layoutId into the private index, requires a non-null
   * tag on the root view, and routes the index to the helper owning its range. Example: layoutId
   * R.layout.trap_item gives index 168, which falls into the third group, so
   * internalGetViewDataBinding2 compares the tag with "layout/trap_item_0" and, on a match,
   * returns a new TrapItemBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put into layoutIds, such as one from a dependency module, comes back as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 skips everything and returns null at the end, so an unknown layout never
    // touches the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before any layout-specific check, so a known layout whose root has no
      // tag fails with this RuntimeException instead of the IllegalArgumentException the helpers
      // throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The three label groups cover 1 to 100, 101 to 150 and 151 to 168, exactly the cases of the
      // three helpers; a label sent to a helper that lacks its case would return null there
      // instead of building the binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_BOTTOMSHEET:
        case  LAYOUT_BOTTOMSHEETCONTENTRADAR:
        case  LAYOUT_BOTTOMSHEETITEM:
        case  LAYOUT_CAMERAHINT:
        case  LAYOUT_CONFIRMATIONDIALOG:
        case  LAYOUT_CONFIRMATIONDIALOG2020:
        case  LAYOUT_CROPITEM:
        case  LAYOUT_DIALOGFRAGMENTSELECTCROPPERCOMPONENT:
        case  LAYOUT_DIALOGFRAGMENTSELECTTRAP:
        case  LAYOUT_DIALOGINFO:
        case  LAYOUT_FILTERFAB:
        case  LAYOUT_FRAGMENTABOUTAPP:
        case  LAYOUT_FRAGMENTACCOUNTLINKING:
        case  LAYOUT_FRAGMENTAPPLANGUAGEMENU:
        case  LAYOUT_FRAGMENTAPPLANGUAGEONBOARDING:
        case  LAYOUT_FRAGMENTAPPSETTINGS:
        case  LAYOUT_FRAGMENTCALIFORNIACONSENT:
        case  LAYOUT_FRAGMENTCOMPAREDISEASE:
        case  LAYOUT_FRAGMENTCOMPAREMULTIWEEDRECOGNITION:
        case  LAYOUT_FRAGMENTCONGRATULATIONS:
        case  LAYOUT_FRAGMENTCONSENTSMENUCOUNTRYUPDATE:
        case  LAYOUT_FRAGMENTCONSENTSMENUPERMISSIONS:
        case  LAYOUT_FRAGMENTCONSENTSONBOARDING:
        case  LAYOUT_FRAGMENTCONSENTSPOPUP:
        case  LAYOUT_FRAGMENTCOUNTRYPREFIXSELECTION:
        case  LAYOUT_FRAGMENTDASHBOARD:
        case  LAYOUT_FRAGMENTIMAGEFULLSCREEN:
        case  LAYOUT_FRAGMENTIMAGEFULLSCREENWITHMARKERS:
        case  LAYOUT_FRAGMENTINTRO:
        case  LAYOUT_FRAGMENTLANDING:
        case  LAYOUT_FRAGMENTLEGACYPOIDETAILS:
        case  LAYOUT_FRAGMENTLEGACYPOIDETAILSNITROGEN:
        case  LAYOUT_FRAGMENTLOCATIONANDCROPSSETTINGS:
        case  LAYOUT_FRAGMENTMULTIWEEDIDENTTIFICATION:
        case  LAYOUT_FRAGMENTNEWPLANT:
        case  LAYOUT_FRAGMENTPOI:
        case  LAYOUT_FRAGMENTPOIDETAILS:
        case  LAYOUT_FRAGMENTPOIDETAILSMULTIPHOTO:
        case  LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDDETAILS:
        case  LAYOUT_FRAGMENTPOIDETAILSMULTIWEEDOVERVIEW:
        case  LAYOUT_FRAGMENTPOIDETAILSPESTMONITORING:
        case  LAYOUT_FRAGMENTPOIMULTIWEEDEPPOCODECLUSTER:
        case  LAYOUT_FRAGMENTPOIRESULTS:
        case  LAYOUT_FRAGMENTPROFESSIONS:
        case  LAYOUT_FRAGMENTRADAR:
        case  LAYOUT_FRAGMENTRADARFILTERS:
        case  LAYOUT_FRAGMENTRADARFILTERSDATEPICKER:
        case  LAYOUT_FRAGMENTRESETPASSWORD:
        case  LAYOUT_FRAGMENTSCOUTING2020V2:
        case  LAYOUT_FRAGMENTSCOUTING2020V3:
        case  LAYOUT_FRAGMENTSEARCHCUSTOMRESULT:
        case  LAYOUT_FRAGMENTSELECTCROP:
        case  LAYOUT_FRAGMENTSIGNINWITHEMAIL:
        case  LAYOUT_FRAGMENTSIGNINWITHPHONE:
        case  LAYOUT_FRAGMENTSIGNUPWITHEMAIL:
        case  LAYOUT_FRAGMENTSIGNUPWITHPHONE:
        case  LAYOUT_FRAGMENTSMSVERIFICATION:
        case  LAYOUT_FRAGMENTSTART:
        case  LAYOUT_FRAGMENTSTATICPAGE:
        case  LAYOUT_FRAGMENTUPDATEAPP:
        case  LAYOUT_FRAGMENTWEBCONSENT:
        case  LAYOUT_ITEMCONTEXTMENUCUSTOMIZABLE:
        case  LAYOUT_ITEMCONTEXTMENUSTATIC:
        case  LAYOUT_ITEMCONTEXTMENUWITHDIVIDER:
        case  LAYOUT_ITEMFILTERCOMPONENT:
        case  LAYOUT_ITEMFILTERDATE:
        case  LAYOUT_ITEMMULTIRESULTTHUMBNAIL:
        case  LAYOUT_LAYOUTAPPLANGUAGECONTENT:
        case  LAYOUT_LAYOUTARUPDATEBUBBLE:
        case  LAYOUT_LAYOUTCAMERACOMPONENTITEM:
        case  LAYOUT_LAYOUTCAMERATUTORIAL:
        case  LAYOUT_LAYOUTCELLCROP:
        case  LAYOUT_LAYOUTCOMPARISONAREA:
        case  LAYOUT_LAYOUTCONSENTSGENERALOPTIONALITEM:
        case  LAYOUT_LAYOUTCONSENTSITEMHEADER:
        case  LAYOUT_LAYOUTCONSENTSMANDATORYITEM:
        case  LAYOUT_LAYOUTCONSENTSPERMISSIONOPTIONALITEM:
        case  LAYOUT_LAYOUTCONSENTSTEMPLATEOPTIONALITEM:
        case  LAYOUT_LAYOUTCOUNTRYPHONECODEITEM:
        case  LAYOUT_LAYOUTCURVEDHEADERWITHICON:
        case  LAYOUT_LAYOUTCURVEDHEADERWITHTITLE:
        case  LAYOUT_LAYOUTLANGUAGEITEM:
        case  LAYOUT_LAYOUTLANGUAGEITEMDEFAULT:
        case  LAYOUT_LAYOUTMENUITEM:
        case  LAYOUT_LAYOUTPOICELLADDNEWPLANT:
        case  LAYOUT_LAYOUTPOICELLDELETE:
        case  LAYOUT_LAYOUTPOICELLEMPTYTRAP:
        case  LAYOUT_LAYOUTPOICELLERRORMESSAGE:
        case  LAYOUT_LAYOUTPOICELLERRORMESSAGE2020:
        case  LAYOUT_LAYOUTPOICELLINSECTRECOGNITION:
        case  LAYOUT_LAYOUTPOICELLMAP:
        case  LAYOUT_LAYOUTPOICELLMARKERPHOTOWITHTOOLBAR:
        case  LAYOUT_LAYOUTPOICELLMULTIPHOTONOTOOLBAR:
        case  LAYOUT_LAYOUTPOICELLMULTIPHOTOWITHTOOLBAR:
        case  LAYOUT_LAYOUTPOICELLMULTIWEEDADDPERSONALISEDSUGGESTION:
        case  LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTER:
        case  LAYOUT_LAYOUTPOICELLMULTIWEEDCLUSTERSHEADER:
        case  LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONGROUP:
        case  LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTION: {
          // Indices 1 to 100, including the four View-array layouts, which that helper wraps into
          // one-element arrays.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_LAYOUTPOICELLMULTIWEEDRECOGNITIONSUGGESTIONPERSONALISED:
        case  LAYOUT_LAYOUTPOICELLMULTIWEEDSTRESSKPI:
        case  LAYOUT_LAYOUTPOICELLNOINTERNET2020:
        case  LAYOUT_LAYOUTPOICELLNOTE:
        case  LAYOUT_LAYOUTPOICELLNOTE2020:
        case  LAYOUT_LAYOUTPOICELLPESTMONITORINGRESULTSHEADER:
        case  LAYOUT_LAYOUTPOICELLPHEROMONETRAPIMAGELEGACY:
        case  LAYOUT_LAYOUTPOICELLPHEROMONETRAPINSECTRECOGNITIONLEGACY:
        case  LAYOUT_LAYOUTPOICELLPHOTOITEM:
        case  LAYOUT_LAYOUTPOICELLPHOTOITEMWITHMARKERS:
        case  LAYOUT_LAYOUTPOICELLPHOTOWITHTOOLBAR:
        case  LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION:
        case  LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTION2020:
        case  LAYOUT_LAYOUTPOICELLRECOGNITIONSUGGESTIONOTHER2020:
        case  LAYOUT_LAYOUTPOICELLRECOMMENDATION:
        case  LAYOUT_LAYOUTPOICELLRESULTICONTITLELABEL2020:
        case  LAYOUT_LAYOUTPOICELLRETAKEPHOTO2020:
        case  LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON:
        case  LAYOUT_LAYOUTPOICELLSEARCHOTHERBUTTON2020:
        case  LAYOUT_LAYOUTPOICELLSEARCHOTHERCHOSENITEM:
        case  LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION:
        case  LAYOUT_LAYOUTPOICELLSEARCHOTHERQUESTION2020:
        case  LAYOUT_LAYOUTPOICELLSTATICHEADER:
        case  LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER:
        case  LAYOUT_LAYOUTPOICELLSUGGESTIONSSECTIONHEADER2020:
        case  LAYOUT_LAYOUTPOICELLTOTALCOUNT:
        case  LAYOUT_LAYOUTPOICELLTOTALCOUNT2020:
        case  LAYOUT_LAYOUTPOICELLUSERMADERECOGNITIONSUGGESTION2020:
        case  LAYOUT_LAYOUTPOICONTEXTMENU:
        case  LAYOUT_LAYOUTPOIDETAILSMAPVIEW:
        case  LAYOUT_LAYOUTPOIHEADERCELL:
        case  LAYOUT_LAYOUTPOIHEADERWITHDATECELL:
        case  LAYOUT_LAYOUTPOIMULTIWEEDEPPOCODECLUSTERCLUSTERHEADER:
        case  LAYOUT_LAYOUTPOIPREVIEWCELL:
        case  LAYOUT_LAYOUTPOIPREVIEWCELLEMPTY:
        case  LAYOUT_LAYOUTPOIRESULTSMAP:
        case  LAYOUT_LAYOUTPOIRESULTSMAPHEADER:
        case  LAYOUT_LAYOUTPOIRESULTSMAPUNAVAILABLE:
        case  LAYOUT_LAYOUTPOIRESULTSTOOLBAR:
        case  LAYOUT_LAYOUTPROFESSION:
        case  LAYOUT_LAYOUTPROGRESSBAR:
        case  LAYOUT_LAYOUTRESULTTHUMBNAIL:
        case  LAYOUT_LAYOUTRESULTTHUMBNAILPOPUP:
        case  LAYOUT_LAYOUTSOCIALMEDIA:
        case  LAYOUT_LISTITEMHEADER:
        case  LAYOUT_NOTIFICATIONITEM:
        case  LAYOUT_POIDETAILSBOTTOMSHEET:
        case  LAYOUT_POIDETAILSIMAGE:
        case  LAYOUT_POIDETAILSIMAGEMULTI:
        case  LAYOUT_POIDETAILSIMAGEMULTIWEED: {
          // Indices 101 to 150.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  LAYOUT_POIDETAILSIMAGEPESTMONITORING:
        case  LAYOUT_POIDETAILSMULTIIMAGEWITHMARKERS:
        case  LAYOUT_POIDETAILSTOP:
        case  LAYOUT_POPUPBACKENDOFFLINE:
        case  LAYOUT_POPUPCAMERAHINT:
        case  LAYOUT_POPUPEMAILNOTVERIFIED:
        case  LAYOUT_PROGRESSINDICATOR:
        case  LAYOUT_RADARFILTERITEM:
        case  LAYOUT_RADARINFODIALOG:
        case  LAYOUT_RADARPOIITEM:
        case  LAYOUT_RADARPOISUBITEM:
        case  LAYOUT_SCENEPOIEDITNOTE:
        case  LAYOUT_SEARCHFILTER:
        case  LAYOUT_SEARCHNORESULT:
        case  LAYOUT_SELECTCROPITEM:
        case  LAYOUT_SELECTABLEEPPOCODERESULTITEM:
        case  LAYOUT_SUGGESTIONITEM:
        case  LAYOUT_TRAPITEM: {
          // Indices 151 to 168.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown to layoutIds, giving null; every known index returns or
    // throws inside its helper.
    return null;
  }

  /**
   * Multi-root entry point, used for layouts whose binding takes several root views. It builds
   * only the four bindings whose constructors take a View array and returns null for every other
   * layout, known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown layoutId gives 0 and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked; tags on views[1] and later are not examined
      // here.
      final Object tag = views[0].getTag();
      // This check runs before the switch, so a known layout that is not one of the four still
      // throws here if views[0] has no tag, instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only four labels: a known layout outside them leaves the switch and returns null, even
      // though the single-view overload would build it.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTAPPLANGUAGECONTENT: {
          if ("layout/layout_app_language_content_0".equals(tag)) {
            // The caller's array goes straight to the constructor; the single-view overload builds
            // the same class from a one-element array.
            return new LanguageSelectionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_language_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAMERATUTORIAL: {
          if ("layout/layout_camera_tutorial_0".equals(tag)) {
            // Same pattern for layout_camera_tutorial; with two roots, only the first one's tag
            // decides whether TutorialBindingImpl is built.
            return new TutorialBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_camera_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPARISONAREA: {
          if ("layout/layout_comparison_area_0".equals(tag)) {
            // CompareRecognitionBinding2 receives every root in the array.
            return new CompareRecognitionBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_comparison_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSENTSTEMPLATEOPTIONALITEM: {
          if ("layout/layout_consents_template_optional_item_0".equals(tag)) {
            // ConsentItemBinding receives every root in the array; a wrong tag on views[0] throws
            // with the layout name and the tag received.
            return new ConsentItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_consents_template_optional_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for unknown layoutIds and for known layouts that have no multi-root binding
    // here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Null and unknown tags both return 0.
   * Example: "layout/fragment_poi_0" returns R.layout.fragment_poi, while "layout/fragment_poi"
   * without the suffix returns 0 because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static initializer, so the map is
    // built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers; testing for null before unboxing keeps an unknown tag from
    // throwing a NullPointerException and turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, for example 15 gives "item" and 45 gives "viewModel".
   * Ids outside 0 to 46 give null, because SparseArray.get returns null for a missing key; the
   * first call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: the androidx base adapters mapper and four
   * mappers from further modules, in insertion order. A fresh list with fresh mapper instances is
   * built on every call, so callers can keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrera.advertisement.DataBinderMapperImpl());
    result.add(new com.melrera.xarvioappearance.DataBinderMapperImpl());
    result.add(new com.jalnenor.scouting.computervision.DataBinderMapperImpl());
    result.add(new com.jalnenor.scoutingapp.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id table. Java initializes a nested class on first access, so this table is
   * built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 matches the 47 put calls, ids 0 through 46 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is "_all", the name of the BR id the data binding library uses for a change to every
      // property of an observable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "arShape");
      sKeys.put(3, "checked");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "collapsedHint");
      sKeys.put(6, "componentSelectionIsActive");
      sKeys.put(7, "cropsAdapter");
      sKeys.put(8, "decorator");
      sKeys.put(9, "deleteButtonDecoration");
      sKeys.put(10, "enabled");
      sKeys.put(11, "expandedHint");
      sKeys.put(12, "fragment");
      sKeys.put(13, "icon");
      sKeys.put(14, "isVisible");
      sKeys.put(15, "item");
      sKeys.put(16, "listener");
      sKeys.put(17, "message");
      sKeys.put(18, "model");
      sKeys.put(19, "onBackClick");
      sKeys.put(20, "onClick");
      sKeys.put(21, "origin");
      sKeys.put(22, "photo");
      sKeys.put(23, "photoWithBoundingBoxes");
      sKeys.put(24, "position");
      sKeys.put(25, "primarySubtitle");
      sKeys.put(26, "profession");
      sKeys.put(27, "progress");
      sKeys.put(28, "progressDrawable");
      sKeys.put(29, "progressText");
      sKeys.put(30, "provider");
      sKeys.put(31, "recognitionStatus");
      sKeys.put(32, "secondarySubtitle");
      sKeys.put(33, "selectedComponent");
      sKeys.put(34, "service");
      sKeys.put(35, "subTitle");
      sKeys.put(36, "supportsChangeAnimation");
      sKeys.put(37, "thumbnail");
      sKeys.put(38, "thumbnailBadgeCount");
      sKeys.put(39, "thumbnailCounterVisibility");
      sKeys.put(40, "thumbnailNumber");
      sKeys.put(41, "thumbnailSpinnerVisibility");
      sKeys.put(42, "thumbnailUri");
      sKeys.put(43, "title");
      sKeys.put(44, "trapsAdapter");
      // "viewModel" and "viewmodel" differ only in case and hold separate ids, 45 and 46; lookups
      // are by int, and the names are case-sensitive wherever they are compared.
      sKeys.put(45, "viewModel");
      sKeys.put(46, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, built on first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 168 gives a HashMap table of 256 buckets with a resize threshold of
     * 192 at the default load factor of 0.75, so all 168 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(168);

    static {
      // Each key is exactly the string its case compares against in the helpers, and each value is
      // the R.layout id that layoutIds maps to the same index. Keeping the three in step means
      // getLayoutId(tag) followed by getDataBinder with the same tagged view lands on the case
      // that accepts that tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_content_radar_0", R.layout.bottom_sheet_content_radar);
      sKeys.put("layout/bottom_sheet_item_0", R.layout.bottom_sheet_item);
      sKeys.put("layout/camera_hint_0", R.layout.camera_hint);
      sKeys.put("layout/confirmation_dialog_0", R.layout.confirmation_dialog);
      sKeys.put("layout/confirmation_dialog_2020_0", R.layout.confirmation_dialog_2020);
      sKeys.put("layout/crop_item_0", R.layout.crop_item);
      sKeys.put("layout/dialog_fragment_select_crop_per_component_0", R.layout.dialog_fragment_select_crop_per_component);
      sKeys.put("layout/dialog_fragment_select_trap_0", R.layout.dialog_fragment_select_trap);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/filter_fab_0", R.layout.filter_fab);
      sKeys.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout/fragment_account_linking_0", R.layout.fragment_account_linking);
      sKeys.put("layout/fragment_app_language_menu_0", R.layout.fragment_app_language_menu);
      sKeys.put("layout/fragment_app_language_onboarding_0", R.layout.fragment_app_language_onboarding);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_california_consent_0", R.layout.fragment_california_consent);
      sKeys.put("layout/fragment_compare_disease_0", R.layout.fragment_compare_disease);
      sKeys.put("layout/fragment_compare_sytelix_recognition_0", R.layout.fragment_compare_sytelix_recognition);
      sKeys.put("layout/fragment_congratulations_0", R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_consents_menu_country_update_0", R.layout.fragment_consents_menu_country_update);
      sKeys.put("layout/fragment_consents_menu_permissions_0", R.layout.fragment_consents_menu_permissions);
      sKeys.put("layout/fragment_consents_onboarding_0", R.layout.fragment_consents_onboarding);
      sKeys.put("layout/fragment_consents_popup_0", R.layout.fragment_consents_popup);
      sKeys.put("layout/fragment_country_prefix_selection_0", R.layout.fragment_country_prefix_selection);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_image_fullscreen_0", R.layout.fragment_image_fullscreen);
      sKeys.put("layout/fragment_image_fullscreen_with_markers_0", R.layout.fragment_image_fullscreen_with_markers);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_landing_0", R.layout.fragment_landing);
      sKeys.put("layout/fragment_legacy_poi_details_0", R.layout.fragment_legacy_poi_details);
      sKeys.put("layout/fragment_legacy_poi_details_nitrogen_0", R.layout.fragment_legacy_poi_details_nitrogen);
      sKeys.put("layout/fragment_location_and_crops_settings_0", R.layout.fragment_location_and_crops_settings);
      sKeys.put("layout/fragment_multiweedidenttification_0", R.layout.fragment_multiweedidenttification);
      sKeys.put("layout/fragment_new_plant_0", R.layout.fragment_new_plant);
      sKeys.put("layout/fragment_poi_0", R.layout.fragment_poi);
      sKeys.put("layout/fragment_poi_details_0", R.layout.fragment_poi_details);
      sKeys.put("layout/fragment_poi_details_multi_photo_0", R.layout.fragment_poi_details_multi_photo);
      sKeys.put("layout/fragment_poi_details_multi_weed_details_0", R.layout.fragment_poi_details_multi_weed_details);
      sKeys.put("layout/fragment_poi_details_sytelix_overview_0", R.layout.fragment_poi_details_sytelix_overview);
      sKeys.put("layout/fragment_poi_details_pest_monitoring_0", R.layout.fragment_poi_details_pest_monitoring);
      sKeys.put("layout/fragment_poi_sytelix_eppocodecluster_0", R.layout.fragment_poi_sytelix_eppocodecluster);
      sKeys.put("layout/fragment_poi_results_0", R.layout.fragment_poi_results);
      sKeys.put("layout/fragment_professions_0", R.layout.fragment_professions);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_radar_filters_0", R.layout.fragment_radar_filters);
      sKeys.put("layout/fragment_radar_filters_date_picker_0", R.layout.fragment_radar_filters_date_picker);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_scouting_2020_v2_0", R.layout.fragment_scouting_2020_v2);
      sKeys.put("layout/fragment_scouting_2020_v3_0", R.layout.fragment_scouting_2020_v3);
      sKeys.put("layout/fragment_search_custom_result_0", R.layout.fragment_search_custom_result);
      sKeys.put("layout/fragment_select_crop_0", R.layout.fragment_select_crop);
      sKeys.put("layout/fragment_sign_in_with_email_0", R.layout.fragment_sign_in_with_email);
      sKeys.put("layout/fragment_sign_in_with_phone_0", R.layout.fragment_sign_in_with_phone);
      sKeys.put("layout/fragment_sign_up_with_email_0", R.layout.fragment_sign_up_with_email);
      sKeys.put("layout/fragment_sign_up_with_phone_0", R.layout.fragment_sign_up_with_phone);
      sKeys.put("layout/fragment_sms_verification_0", R.layout.fragment_sms_verification);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_static_page_0", R.layout.fragment_static_page);
      sKeys.put("layout/fragment_update_app_0", R.layout.fragment_update_app);
      sKeys.put("layout/fragment_web_consent_0", R.layout.fragment_web_consent);
      sKeys.put("layout/item_context_menu_customizable_0", R.layout.item_context_menu_customizable);
      sKeys.put("layout/item_context_menu_static_0", R.layout.item_context_menu_static);
      sKeys.put("layout/item_context_menu_with_divider_0", R.layout.item_context_menu_with_divider);
      sKeys.put("layout/item_filter_component_0", R.layout.item_filter_component);
      sKeys.put("layout/item_filter_date_0", R.layout.item_filter_date);
      sKeys.put("layout/item_multi_result_thumbnail_0", R.layout.item_multi_result_thumbnail);
      sKeys.put("layout/layout_app_language_content_0", R.layout.layout_app_language_content);
      sKeys.put("layout/layout_ar_update_bubble_0", R.layout.layout_ar_update_bubble);
      sKeys.put("layout/layout_camera_component_item_0", R.layout.layout_camera_component_item);
      sKeys.put("layout/layout_camera_tutorial_0", R.layout.layout_camera_tutorial);
      sKeys.put("layout/layout_cell_crop_0", R.layout.layout_cell_crop);
      sKeys.put("layout/layout_comparison_area_0", R.layout.layout_comparison_area);
      sKeys.put("layout/layout_consents_general_optional_item_0", R.layout.layout_consents_general_optional_item);
      sKeys.put("layout/layout_consents_item_header_0", R.layout.layout_consents_item_header);
      sKeys.put("layout/layout_consents_mandatory_item_0", R.layout.layout_consents_mandatory_item);
      sKeys.put("layout/layout_consents_permission_optional_item_0", R.layout.layout_consents_permission_optional_item);
      sKeys.put("layout/layout_consents_template_optional_item_0", R.layout.layout_consents_template_optional_item);
      sKeys.put("layout/layout_country_phone_code_item_0", R.layout.layout_country_phone_code_item);
      sKeys.put("layout/layout_curved_header_with_icon_0", R.layout.layout_curved_header_with_icon);
      sKeys.put("layout/layout_curved_header_with_title_0", R.layout.layout_curved_header_with_title);
      sKeys.put("layout/layout_language_item_0", R.layout.layout_language_item);
      sKeys.put("layout/layout_language_item_default_0", R.layout.layout_language_item_default);
      sKeys.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
      sKeys.put("layout/layout_poi_cell_add_new_plant_0", R.layout.layout_poi_cell_add_new_plant);
      sKeys.put("layout/layout_poi_cell_delete_0", R.layout.layout_poi_cell_delete);
      sKeys.put("layout/layout_poi_cell_empty_trap_0", R.layout.layout_poi_cell_empty_trap);
      sKeys.put("layout/layout_poi_cell_errormessage_0", R.layout.layout_poi_cell_errormessage);
      sKeys.put("layout/layout_poi_cell_errormessage_2020_0", R.layout.layout_poi_cell_errormessage_2020);
      sKeys.put("layout/layout_poi_cell_insectrecognition_0", R.layout.layout_poi_cell_insectrecognition);
      sKeys.put("layout/layout_poi_cell_map_0", R.layout.layout_poi_cell_map);
      sKeys.put("layout/layout_poi_cell_markerphotowithtoolbar_0", R.layout.layout_poi_cell_markerphotowithtoolbar);
      sKeys.put("layout/layout_poi_cell_multiphoto_no_toolbar_0", R.layout.layout_poi_cell_multiphoto_no_toolbar);
      sKeys.put("layout/layout_poi_cell_multiphoto_with_toolbar_0", R.layout.layout_poi_cell_multiphoto_with_toolbar);
      sKeys.put("layout/layout_poi_cell_sytelix_add_personalised_suggestion_0", R.layout.layout_poi_cell_sytelix_add_personalised_suggestion);
      sKeys.put("layout/layout_poi_cell_sytelix_cluster_0", R.layout.layout_poi_cell_sytelix_cluster);
      sKeys.put("layout/layout_poi_cell_sytelix_clusters_header_0", R.layout.layout_poi_cell_sytelix_clusters_header);
      sKeys.put("layout/layout_poi_cell_sytelix_recognitiongroup_0", R.layout.layout_poi_cell_sytelix_recognitiongroup);
      sKeys.put("layout/layout_poi_cell_sytelix_recognitionsuggestion_0", R.layout.layout_poi_cell_sytelix_recognitionsuggestion);
      sKeys.put("layout/layout_poi_cell_sytelix_recognitionsuggestion_personalised_0", R.layout.layout_poi_cell_sytelix_recognitionsuggestion_personalised);
      sKeys.put("layout/layout_poi_cell_sytelix_stress_kpi_0", R.layout.layout_poi_cell_sytelix_stress_kpi);
      sKeys.put("layout/layout_poi_cell_no_internet_2020_0", R.layout.layout_poi_cell_no_internet_2020);
      sKeys.put("layout/layout_poi_cell_note_0", R.layout.layout_poi_cell_note);
      sKeys.put("layout/layout_poi_cell_note_2020_0", R.layout.layout_poi_cell_note_2020);
      sKeys.put("layout/layout_poi_cell_pestmonitoring_resultsheader_0", R.layout.layout_poi_cell_pestmonitoring_resultsheader);
      sKeys.put("layout/layout_poi_cell_pheromonetrap_image_legacy_0", R.layout.layout_poi_cell_pheromonetrap_image_legacy);
      sKeys.put("layout/layout_poi_cell_pheromonetrap_insectrecognition_legacy_0", R.layout.layout_poi_cell_pheromonetrap_insectrecognition_legacy);
      sKeys.put("layout/layout_poi_cell_photo_item_0", R.layout.layout_poi_cell_photo_item);
      sKeys.put("layout/layout_poi_cell_photo_item_with_markers_0", R.layout.layout_poi_cell_photo_item_with_markers);
      sKeys.put("layout/layout_poi_cell_photowithtoolbar_0", R.layout.layout_poi_cell_photowithtoolbar);
      sKeys.put("layout/layout_poi_cell_recognitionsuggestion_0", R.layout.layout_poi_cell_recognitionsuggestion);
      sKeys.put("layout/layout_poi_cell_recognitionsuggestion_2020_0", R.layout.layout_poi_cell_recognitionsuggestion_2020);
      sKeys.put("layout/layout_poi_cell_recognitionsuggestion_other_2020_0", R.layout.layout_poi_cell_recognitionsuggestion_other_2020);
      sKeys.put("layout/layout_poi_cell_recommendation_0", R.layout.layout_poi_cell_recommendation);
      sKeys.put("layout/layout_poi_cell_result_icon_title_label_2020_0", R.layout.layout_poi_cell_result_icon_title_label_2020);
      sKeys.put("layout/layout_poi_cell_retakephoto_2020_0", R.layout.layout_poi_cell_retakephoto_2020);
      sKeys.put("layout/layout_poi_cell_searchother_button_0", R.layout.layout_poi_cell_searchother_button);
      sKeys.put("layout/layout_poi_cell_searchother_button_2020_0", R.layout.layout_poi_cell_searchother_button_2020);
      sKeys.put("layout/layout_poi_cell_searchother_chosenitem_0", R.layout.layout_poi_cell_searchother_chosenitem);
      sKeys.put("layout/layout_poi_cell_searchother_question_0", R.layout.layout_poi_cell_searchother_question);
      sKeys.put("layout/layout_poi_cell_searchother_question_2020_0", R.layout.layout_poi_cell_searchother_question_2020);
      sKeys.put("layout/layout_poi_cell_static_header_0", R.layout.layout_poi_cell_static_header);
      sKeys.put("layout/layout_poi_cell_suggestions_sectionheader_0", R.layout.layout_poi_cell_suggestions_sectionheader);
      sKeys.put("layout/layout_poi_cell_suggestions_sectionheader_2020_0", R.layout.layout_poi_cell_suggestions_sectionheader_2020);
      sKeys.put("layout/layout_poi_cell_total_count_0", R.layout.layout_poi_cell_total_count);
      sKeys.put("layout/layout_poi_cell_total_count_2020_0", R.layout.layout_poi_cell_total_count_2020);
      sKeys.put("layout/layout_poi_cell_user_made_recognitionsuggestion_2020_0", R.layout.layout_poi_cell_user_made_recognitionsuggestion_2020);
      sKeys.put("layout/layout_poi_context_menu_0", R.layout.layout_poi_context_menu);
      sKeys.put("layout/layout_poi_details_map_view_0", R.layout.layout_poi_details_map_view);
      sKeys.put("layout/layout_poi_header_cell_0", R.layout.layout_poi_header_cell);
      sKeys.put("layout/layout_poi_header_with_date_cell_0", R.layout.layout_poi_header_with_date_cell);
      sKeys.put("layout/layout_poi_sytelix_eppocodecluster_clusterheader_0", R.layout.layout_poi_sytelix_eppocodecluster_clusterheader);
      sKeys.put("layout/layout_poi_preview_cell_0", R.layout.layout_poi_preview_cell);
      sKeys.put("layout/layout_poi_preview_cell_empty_0", R.layout.layout_poi_preview_cell_empty);
      sKeys.put("layout/layout_poi_results_map_0", R.layout.layout_poi_results_map);
      sKeys.put("layout/layout_poi_results_map_header_0", R.layout.layout_poi_results_map_header);
      sKeys.put("layout/layout_poi_results_map_unavailable_0", R.layout.layout_poi_results_map_unavailable);
      sKeys.put("layout/layout_poi_results_toolbar_0", R.layout.layout_poi_results_toolbar);
      sKeys.put("layout/layout_profession_0", R.layout.layout_profession);
      sKeys.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
      sKeys.put("layout/layout_result_thumbnail_0", R.layout.layout_result_thumbnail);
      sKeys.put("layout/layout_result_thumbnail_popup_0", R.layout.layout_result_thumbnail_popup);
      sKeys.put("layout/layout_social_media_0", R.layout.layout_social_media);
      sKeys.put("layout/list_item_header_0", R.layout.list_item_header);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/poi_details_bottom_sheet_0", R.layout.poi_details_bottom_sheet);
      sKeys.put("layout/poi_details_image_0", R.layout.poi_details_image);
      sKeys.put("layout/poi_details_image_multi_0", R.layout.poi_details_image_multi);
      sKeys.put("layout/poi_details_image_sytelix_0", R.layout.poi_details_image_sytelix);
      sKeys.put("layout/poi_details_image_pest_monitoring_0", R.layout.poi_details_image_pest_monitoring);
      sKeys.put("layout/poi_details_multi_image_with_markers_0", R.layout.poi_details_multi_image_with_markers);
      sKeys.put("layout/poi_details_top_0", R.layout.poi_details_top);
      sKeys.put("layout/popup_backend_offline_0", R.layout.popup_backend_offline);
      sKeys.put("layout/popup_camera_hint_0", R.layout.popup_camera_hint);
      sKeys.put("layout/popup_email_not_verified_0", R.layout.popup_email_not_verified);
      sKeys.put("layout/progressindicator_0", R.layout.progressindicator);
      sKeys.put("layout/radar_filter_item_0", R.layout.radar_filter_item);
      sKeys.put("layout/radar_info_dialog_0", R.layout.radar_info_dialog);
      sKeys.put("layout/radar_poi_item_0", R.layout.radar_poi_item);
      sKeys.put("layout/radar_poi_subitem_0", R.layout.radar_poi_subitem);
      sKeys.put("layout/scene_poi_edit_note_0", R.layout.scene_poi_edit_note);
      sKeys.put("layout/search_filter_0", R.layout.search_filter);
      sKeys.put("layout/search_no_result_0", R.layout.search_no_result);
      sKeys.put("layout/select_crop_item_0", R.layout.select_crop_item);
      sKeys.put("layout/selectable_eppocode_result_item_0", R.layout.selectable_eppocode_result_item);
      sKeys.put("layout/suggestion_item_0", R.layout.suggestion_item);
      // Last of the 168 entries, one per layout resource and matching the 168 puts in layoutIds.
      sKeys.put("layout/trap_item_0", R.layout.trap_item);
    }
  }
}
