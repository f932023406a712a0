package com.inmobi.uiBaseEnrichModule

import androidx.fragment.app.Fragment

/** The fragment a tile shows in the folder. */
abstract class BaseTileFragment : Fragment()
