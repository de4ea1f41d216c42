/*
 * Reply listing take-away products under the tabs key as one flat list.
 */
package com.lannoren.appmakerstorenative.data.realm

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class TakeAwayTabsGadgetItems(var tabs: List<RealmTakeAwayItem>? = null)
