package com.baidu.bcpoem.basic;

/**
 * Each field is a static final int initialised with a literal, so it is a compile-time constant.
 * Java copies its value into every class that uses it, so changing a number here only takes effect
 * in callers that are recompiled too. Because these are constants, they can be used where Java
 * needs one, such as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * The values in this group form one unbroken run from 4637 to 4979, and no two fields share a
     * value. Any code that maps a value back to a single field depends on that. If an entry is
     * added or renamed, keep the numbers unique, or two attributes become indistinguishable.
     */
    public static final class styleable {
        /**
         * The KeyTimeCycle_wave* entries take the lowest values here, 4637 to 4640. The
         * KeyTrigger_* entries follow straight after, from 4641.
         */
        public static final int KeyTimeCycle_waveDecay = 4637;
        public static final int KeyTimeCycle_waveOffset = 4638;
        public static final int KeyTimeCycle_wavePeriod = 4639;
        public static final int KeyTimeCycle_waveShape = 4640;
        public static final int KeyTrigger_framePosition = 4641;
        public static final int KeyTrigger_motionTarget = 4642;
        public static final int KeyTrigger_motion_postLayoutCollision = 4643;
        public static final int KeyTrigger_motion_triggerOnCollision = 4644;
        public static final int KeyTrigger_onCross = 4645;
        public static final int KeyTrigger_onNegativeCross = 4646;
        public static final int KeyTrigger_onPositiveCross = 4647;
        public static final int KeyTrigger_triggerId = 4648;
        public static final int KeyTrigger_triggerReceiver = 4649;
        public static final int KeyTrigger_triggerSlack = 4650;
        /**
         * The Layout_* group runs from 4651 to 4717 with no gaps, 67 entries in all. It ends
         * directly before the LinearLayoutCompat values begin at 4718.
         */
        public static final int Layout_android_layout_height = 4651;
        public static final int Layout_android_layout_marginBottom = 4652;
        public static final int Layout_android_layout_marginEnd = 4653;
        public static final int Layout_android_layout_marginLeft = 4654;
        public static final int Layout_android_layout_marginRight = 4655;
        public static final int Layout_android_layout_marginStart = 4656;
        public static final int Layout_android_layout_marginTop = 4657;
        public static final int Layout_android_layout_width = 4658;
        public static final int Layout_android_orientation = 4659;
        public static final int Layout_barrierAllowsGoneWidgets = 4660;
        public static final int Layout_barrierDirection = 4661;
        public static final int Layout_barrierMargin = 4662;
        public static final int Layout_chainUseRtl = 4663;
        public static final int Layout_constraint_referenced_ids = 4664;
        public static final int Layout_layout_constrainedHeight = 4665;
        public static final int Layout_layout_constrainedWidth = 4666;
        public static final int Layout_layout_constraintBaseline_creator = 4667;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4668;
        public static final int Layout_layout_constraintBottom_creator = 4669;
        public static final int Layout_layout_constraintBottom_toBottomOf = 4670;
        public static final int Layout_layout_constraintBottom_toTopOf = 4671;
        public static final int Layout_layout_constraintCircle = 4672;
        public static final int Layout_layout_constraintCircleAngle = 4673;
        public static final int Layout_layout_constraintCircleRadius = 4674;
        public static final int Layout_layout_constraintDimensionRatio = 4675;
        public static final int Layout_layout_constraintEnd_toEndOf = 4676;
        public static final int Layout_layout_constraintEnd_toStartOf = 4677;
        public static final int Layout_layout_constraintGuide_begin = 4678;
        public static final int Layout_layout_constraintGuide_end = 4679;
        public static final int Layout_layout_constraintGuide_percent = 4680;
        public static final int Layout_layout_constraintHeight_default = 4681;
        public static final int Layout_layout_constraintHeight_max = 4682;
        public static final int Layout_layout_constraintHeight_min = 4683;
        public static final int Layout_layout_constraintHeight_percent = 4684;
        public static final int Layout_layout_constraintHorizontal_bias = 4685;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4686;
        public static final int Layout_layout_constraintHorizontal_weight = 4687;
        public static final int Layout_layout_constraintLeft_creator = 4688;
        public static final int Layout_layout_constraintLeft_toLeftOf = 4689;
        public static final int Layout_layout_constraintLeft_toRightOf = 4690;
        public static final int Layout_layout_constraintRight_creator = 4691;
        public static final int Layout_layout_constraintRight_toLeftOf = 4692;
        public static final int Layout_layout_constraintRight_toRightOf = 4693;
        public static final int Layout_layout_constraintStart_toEndOf = 4694;
        public static final int Layout_layout_constraintStart_toStartOf = 4695;
        public static final int Layout_layout_constraintTop_creator = 4696;
        public static final int Layout_layout_constraintTop_toBottomOf = 4697;
        public static final int Layout_layout_constraintTop_toTopOf = 4698;
        public static final int Layout_layout_constraintVertical_bias = 4699;
        public static final int Layout_layout_constraintVertical_chainStyle = 4700;
        public static final int Layout_layout_constraintVertical_weight = 4701;
        public static final int Layout_layout_constraintWidth_default = 4702;
        public static final int Layout_layout_constraintWidth_max = 4703;
        public static final int Layout_layout_constraintWidth_min = 4704;
        public static final int Layout_layout_constraintWidth_percent = 4705;
        public static final int Layout_layout_editor_absoluteX = 4706;
        public static final int Layout_layout_editor_absoluteY = 4707;
        public static final int Layout_layout_goneMarginBottom = 4708;
        public static final int Layout_layout_goneMarginEnd = 4709;
        public static final int Layout_layout_goneMarginLeft = 4710;
        public static final int Layout_layout_goneMarginRight = 4711;
        public static final int Layout_layout_goneMarginStart = 4712;
        public static final int Layout_layout_goneMarginTop = 4713;
        public static final int Layout_maxHeight = 4714;
        public static final int Layout_maxWidth = 4715;
        public static final int Layout_minHeight = 4716;
        public static final int Layout_minWidth = 4717;
        /**
         * The fields are listed by name, not by value. These four LinearLayoutCompat_Layout_*
         * entries hold 4727 to 4730, yet they appear above
         * LinearLayoutCompat_android_baselineAligned at 4718. That is because "Layout_" sorts
         * before "android_". Do not assume that file order matches numeric order.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4727;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4728;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4729;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4730;
        /**
         * LinearLayoutCompat's own attributes take 4718 to 4726. The four nested-layout entries
         * above then continue the count from 4727.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4718;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4719;
        public static final int LinearLayoutCompat_android_gravity = 4720;
        public static final int LinearLayoutCompat_android_orientation = 4721;
        public static final int LinearLayoutCompat_android_weightSum = 4722;
        public static final int LinearLayoutCompat_divider = 4723;
        public static final int LinearLayoutCompat_dividerPadding = 4724;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4725;
        public static final int LinearLayoutCompat_showDividers = 4726;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 4731;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 4732;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4733;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4734;
        /**
         * Same ordering effect again: MaterialAlertDialogTheme_* holds 4739 to 4743 but is listed
         * before MaterialAlertDialog_*, which holds 4735 to 4738.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4739;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4740;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4741;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4742;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4743;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4735;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4736;
        public static final int MaterialAlertDialog_backgroundInsetStart = 4737;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4738;
        public static final int MaterialAutoCompleteTextView_android_inputType = 4744;
        /**
         * MaterialButtonToggleGroup_* holds 4766 to 4768, after every MaterialButton_* value from
         * 4745 to 4765, even though its lines come first. Any new MaterialButton attribute would
         * need a value outside both runs.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4766;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4767;
        public static final int MaterialButtonToggleGroup_singleSelection = 4768;
        public static final int MaterialButton_android_background = 4745;
        public static final int MaterialButton_android_checkable = 4746;
        public static final int MaterialButton_android_insetBottom = 4747;
        public static final int MaterialButton_android_insetLeft = 4748;
        public static final int MaterialButton_android_insetRight = 4749;
        public static final int MaterialButton_android_insetTop = 4750;
        public static final int MaterialButton_backgroundTint = 4751;
        public static final int MaterialButton_backgroundTintMode = 4752;
        public static final int MaterialButton_cornerRadius = 4753;
        public static final int MaterialButton_elevation = 4754;
        public static final int MaterialButton_icon = 4755;
        public static final int MaterialButton_iconGravity = 4756;
        public static final int MaterialButton_iconPadding = 4757;
        public static final int MaterialButton_iconSize = 4758;
        public static final int MaterialButton_iconTint = 4759;
        public static final int MaterialButton_iconTintMode = 4760;
        public static final int MaterialButton_rippleColor = 4761;
        public static final int MaterialButton_shapeAppearance = 4762;
        public static final int MaterialButton_shapeAppearanceOverlay = 4763;
        public static final int MaterialButton_strokeColor = 4764;
        public static final int MaterialButton_strokeWidth = 4765;
        /**
         * From MaterialCalendar onward, file order and numeric order agree again up to the end of
         * the group. Each type's entries sit in one contiguous block.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 4769;
        public static final int MaterialCalendar_dayInvalidStyle = 4770;
        public static final int MaterialCalendar_daySelectedStyle = 4771;
        public static final int MaterialCalendar_dayStyle = 4772;
        public static final int MaterialCalendar_dayTodayStyle = 4773;
        public static final int MaterialCalendar_nestedScrollable = 4774;
        public static final int MaterialCalendar_rangeFillColor = 4775;
        public static final int MaterialCalendar_yearSelectedStyle = 4776;
        public static final int MaterialCalendar_yearStyle = 4777;
        public static final int MaterialCalendar_yearTodayStyle = 4778;
        /**
         * The MaterialCalendarItem_* values, 4779 to 4788, follow directly after
         * MaterialCalendar's. They are not nested under it numerically, despite the shared name
         * prefix.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 4779;
        public static final int MaterialCalendarItem_android_insetLeft = 4780;
        public static final int MaterialCalendarItem_android_insetRight = 4781;
        public static final int MaterialCalendarItem_android_insetTop = 4782;
        public static final int MaterialCalendarItem_itemFillColor = 4783;
        public static final int MaterialCalendarItem_itemShapeAppearance = 4784;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4785;
        public static final int MaterialCalendarItem_itemStrokeColor = 4786;
        public static final int MaterialCalendarItem_itemStrokeWidth = 4787;
        public static final int MaterialCalendarItem_itemTextColor = 4788;
        public static final int MaterialCardView_android_checkable = 4789;
        public static final int MaterialCardView_cardForegroundColor = 4790;
        public static final int MaterialCardView_checkedIcon = 4791;
        public static final int MaterialCardView_checkedIconMargin = 4792;
        public static final int MaterialCardView_checkedIconSize = 4793;
        public static final int MaterialCardView_checkedIconTint = 4794;
        public static final int MaterialCardView_rippleColor = 4795;
        public static final int MaterialCardView_shapeAppearance = 4796;
        public static final int MaterialCardView_shapeAppearanceOverlay = 4797;
        /**
         * MaterialCardView_state_dragged is a separate field with its own value, 4798. It is
         * numbered like every other attribute in this table, not as a special state constant.
         */
        public static final int MaterialCardView_state_dragged = 4798;
        public static final int MaterialCardView_strokeColor = 4799;
        public static final int MaterialCardView_strokeWidth = 4800;
        public static final int MaterialCheckBox_buttonTint = 4801;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4802;
        public static final int MaterialRadioButton_buttonTint = 4803;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4804;
        public static final int MaterialShape_shapeAppearance = 4805;
        public static final int MaterialShape_shapeAppearanceOverlay = 4806;
        /**
         * MaterialTextAppearance_android_lineHeight and MaterialTextAppearance_lineHeight are
         * distinct fields with adjacent values, 4808 and 4809. The same split appears for
         * MaterialTextView at 4810 and 4812. Do not merge them, since each pair names two separate
         * attributes.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 4807;
        public static final int MaterialTextAppearance_android_lineHeight = 4808;
        public static final int MaterialTextAppearance_lineHeight = 4809;
        public static final int MaterialTextView_android_lineHeight = 4810;
        public static final int MaterialTextView_android_textAppearance = 4811;
        public static final int MaterialTextView_lineHeight = 4812;
        public static final int MaterialTimePicker_clockIcon = 4813;
        public static final int MaterialTimePicker_keyboardIcon = 4814;
        public static final int MaterialToolbar_navigationIconTint = 4815;
        public static final int MaterialToolbar_subtitleCentered = 4816;
        public static final int MaterialToolbar_titleCentered = 4817;
        public static final int MenuGroup_android_checkableBehavior = 4818;
        public static final int MenuGroup_android_enabled = 4819;
        public static final int MenuGroup_android_id = 4820;
        public static final int MenuGroup_android_menuCategory = 4821;
        public static final int MenuGroup_android_orderInCategory = 4822;
        public static final int MenuGroup_android_visible = 4823;
        public static final int MenuItem_actionLayout = 4824;
        public static final int MenuItem_actionProviderClass = 4825;
        public static final int MenuItem_actionViewClass = 4826;
        public static final int MenuItem_alphabeticModifiers = 4827;
        public static final int MenuItem_android_alphabeticShortcut = 4828;
        public static final int MenuItem_android_checkable = 4829;
        public static final int MenuItem_android_checked = 4830;
        public static final int MenuItem_android_enabled = 4831;
        public static final int MenuItem_android_icon = 4832;
        public static final int MenuItem_android_id = 4833;
        public static final int MenuItem_android_menuCategory = 4834;
        public static final int MenuItem_android_numericShortcut = 4835;
        public static final int MenuItem_android_onClick = 4836;
        public static final int MenuItem_android_orderInCategory = 4837;
        public static final int MenuItem_android_title = 4838;
        public static final int MenuItem_android_titleCondensed = 4839;
        public static final int MenuItem_android_visible = 4840;
        public static final int MenuItem_contentDescription = 4841;
        public static final int MenuItem_iconTint = 4842;
        public static final int MenuItem_iconTintMode = 4843;
        public static final int MenuItem_numericModifiers = 4844;
        public static final int MenuItem_showAsAction = 4845;
        public static final int MenuItem_tooltipText = 4846;
        public static final int MenuView_android_headerBackground = 4847;
        public static final int MenuView_android_horizontalDivider = 4848;
        public static final int MenuView_android_itemBackground = 4849;
        public static final int MenuView_android_itemIconDisabledAlpha = 4850;
        public static final int MenuView_android_itemTextAppearance = 4851;
        public static final int MenuView_android_verticalDivider = 4852;
        public static final int MenuView_android_windowAnimationStyle = 4853;
        public static final int MenuView_preserveIconSpacing = 4854;
        public static final int MenuView_subMenuArrow = 4855;
        public static final int MockView_mock_diagonalsColor = 4856;
        public static final int MockView_mock_label = 4857;
        public static final int MockView_mock_labelBackgroundColor = 4858;
        public static final int MockView_mock_labelColor = 4859;
        public static final int MockView_mock_showDiagonals = 4860;
        public static final int MockView_mock_showLabel = 4861;
        public static final int Motion_animate_relativeTo = 4862;
        public static final int Motion_drawPath = 4863;
        public static final int Motion_motionPathRotate = 4864;
        public static final int Motion_motionStagger = 4865;
        public static final int Motion_pathMotionArc = 4866;
        public static final int Motion_transitionEasing = 4867;
        public static final int MotionHelper_onHide = 4868;
        public static final int MotionHelper_onShow = 4869;
        public static final int MotionLayout_applyMotionScene = 4870;
        public static final int MotionLayout_currentState = 4871;
        public static final int MotionLayout_layoutDescription = 4872;
        public static final int MotionLayout_motionDebug = 4873;
        public static final int MotionLayout_motionProgress = 4874;
        public static final int MotionLayout_showPaths = 4875;
        public static final int MotionScene_defaultDuration = 4876;
        public static final int MotionScene_layoutDuringTransition = 4877;
        public static final int MotionTelltales_telltales_tailColor = 4878;
        public static final int MotionTelltales_telltales_tailScale = 4879;
        public static final int MotionTelltales_telltales_velocityMode = 4880;
        /**
         * NavigationBarView_* takes 4881 to 4891 and NavigationRailView_* continues at 4892. The
         * two groups are numbered independently of NavigationView_*, which starts at 4894.
         */
        public static final int NavigationBarView_backgroundTint = 4881;
        public static final int NavigationBarView_elevation = 4882;
        public static final int NavigationBarView_itemBackground = 4883;
        public static final int NavigationBarView_itemIconSize = 4884;
        public static final int NavigationBarView_itemIconTint = 4885;
        public static final int NavigationBarView_itemRippleColor = 4886;
        public static final int NavigationBarView_itemTextAppearanceActive = 4887;
        public static final int NavigationBarView_itemTextAppearanceInactive = 4888;
        public static final int NavigationBarView_itemTextColor = 4889;
        public static final int NavigationBarView_labelVisibilityMode = 4890;
        public static final int NavigationBarView_menu = 4891;
        public static final int NavigationRailView_headerLayout = 4892;
        public static final int NavigationRailView_menuGravity = 4893;
        public static final int NavigationView_android_background = 4894;
        public static final int NavigationView_android_fitsSystemWindows = 4895;
        public static final int NavigationView_android_maxWidth = 4896;
        public static final int NavigationView_elevation = 4897;
        public static final int NavigationView_headerLayout = 4898;
        public static final int NavigationView_itemBackground = 4899;
        public static final int NavigationView_itemHorizontalPadding = 4900;
        public static final int NavigationView_itemIconPadding = 4901;
        public static final int NavigationView_itemIconSize = 4902;
        public static final int NavigationView_itemIconTint = 4903;
        public static final int NavigationView_itemMaxLines = 4904;
        public static final int NavigationView_itemShapeAppearance = 4905;
        public static final int NavigationView_itemShapeAppearanceOverlay = 4906;
        public static final int NavigationView_itemShapeFillColor = 4907;
        public static final int NavigationView_itemShapeInsetBottom = 4908;
        public static final int NavigationView_itemShapeInsetEnd = 4909;
        public static final int NavigationView_itemShapeInsetStart = 4910;
        public static final int NavigationView_itemShapeInsetTop = 4911;
        public static final int NavigationView_itemTextAppearance = 4912;
        public static final int NavigationView_itemTextColor = 4913;
        public static final int NavigationView_menu = 4914;
        public static final int NavigationView_shapeAppearance = 4915;
        public static final int NavigationView_shapeAppearanceOverlay = 4916;
        public static final int OnClick_clickAction = 4917;
        public static final int OnClick_targetId = 4918;
        public static final int OnSwipe_dragDirection = 4919;
        public static final int OnSwipe_dragScale = 4920;
        public static final int OnSwipe_dragThreshold = 4921;
        public static final int OnSwipe_limitBoundsTo = 4922;
        public static final int OnSwipe_maxAcceleration = 4923;
        public static final int OnSwipe_maxVelocity = 4924;
        public static final int OnSwipe_moveWhenScrollAtTop = 4925;
        public static final int OnSwipe_nestedScrollFlags = 4926;
        public static final int OnSwipe_onTouchUp = 4927;
        public static final int OnSwipe_touchAnchorId = 4928;
        public static final int OnSwipe_touchAnchorSide = 4929;
        public static final int OnSwipe_touchRegionId = 4930;
        public static final int PopupWindow_android_popupAnimationStyle = 4931;
        public static final int PopupWindow_android_popupBackground = 4932;
        public static final int PopupWindow_overlapAnchor = 4933;
        /**
         * PopupWindowBackgroundState_state_above_anchor holds 4934, directly after the
         * PopupWindow_* block at 4931 to 4933.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 4934;
        public static final int PropertySet_android_alpha = 4935;
        public static final int PropertySet_android_visibility = 4936;
        public static final int PropertySet_layout_constraintTag = 4937;
        public static final int PropertySet_motionProgress = 4938;
        public static final int PropertySet_visibilityMode = 4939;
        public static final int RadialViewGroup_materialCircleRadius = 4940;
        public static final int RangeSlider_minSeparation = 4941;
        public static final int RangeSlider_values = 4942;
        public static final int RecycleListView_paddingBottomNoButtons = 4943;
        public static final int RecycleListView_paddingTopNoTitle = 4944;
        public static final int RecyclerView_android_clipToPadding = 4945;
        public static final int RecyclerView_android_descendantFocusability = 4946;
        public static final int RecyclerView_android_orientation = 4947;
        public static final int RecyclerView_fastScrollEnabled = 4948;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4949;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4950;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4951;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4952;
        public static final int RecyclerView_layoutManager = 4953;
        public static final int RecyclerView_reverseLayout = 4954;
        public static final int RecyclerView_spanCount = 4955;
        public static final int RecyclerView_stackFromEnd = 4956;
        public static final int RoundImageView_borderRadius = 4957;
        public static final int RoundImageView_type = 4958;
        public static final int RoundProgressBar_progressBarMax = 4959;
        public static final int RoundProgressBar_roundColor = 4960;
        public static final int RoundProgressBar_roundProgressColor = 4961;
        public static final int RoundProgressBar_roundWidth = 4962;
        public static final int RoundProgressBar_style = 4963;
        public static final int RoundProgressBar_textColor = 4964;
        public static final int RoundProgressBar_textIsDisplayable = 4965;
        public static final int RoundProgressBar_textSize = 4966;
        public static final int ScrimInsetsFrameLayout_insetForeground = 4967;
        /**
         * These two fields differ only in the Layout/Params segment of their names. They have
         * separate values, 4968 and 4969, so each must be referenced by its exact name.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4968;
        public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 4969;
        public static final int SearchView_android_focusable = 4970;
        public static final int SearchView_android_imeOptions = 4971;
        public static final int SearchView_android_inputType = 4972;
        public static final int SearchView_android_maxWidth = 4973;
        public static final int SearchView_closeIcon = 4974;
        public static final int SearchView_commitIcon = 4975;
        public static final int SearchView_defaultQueryHint = 4976;
        public static final int SearchView_goIcon = 4977;
        public static final int SearchView_iconifiedByDefault = 4978;
        /**
         * SearchView_layout holds 4979, the highest value shown. A new field appended here would
         * take 4980 only if nothing else already uses that number.
         */
        public static final int SearchView_layout = 4979;
    }
}
