/*
 * Orders contacts by the uppercase pinyin initial of the first character of their name, putting
 * empty names first and grouping any initial outside A–Z as "#".
 */
package com.evvivex.littlejasmine.utilities

import android.text.TextUtils

import com.github.promeg.pinyinhelper.Pinyin
import com.evvivex.littlejasmine.data.database.Contact

// 按称呼排序
class ContactsComparator : Comparator<Contact> {

    /**
     * Only initials are compared, so two names that share one, such as 张三 and 赵四 (both Z), compare
     * as equal.
     */
    override fun compare(contact1: Contact, contact2: Contact): Int {
        if (TextUtils.isEmpty(contact1.name) && !TextUtils.isEmpty(contact2.name)) {
            return -1;
        } else if (!TextUtils.isEmpty(contact1.name) && TextUtils.isEmpty(contact2.name)) {
            return 1;
        } else if (TextUtils.isEmpty(contact1.name) && TextUtils.isEmpty(contact2.name)) {
            return 0;
        }

        // 只处理 ascii
        var leftInitial: String
        var rightInitial: String

        val leftName: String = contact1.name
        val leftPinyin = Pinyin.toPinyin(leftName.toCharArray()[0])
        leftInitial = leftPinyin.substring(0, 1).toUpperCase()

        // '#' sorts before 'A', so these names land after empty names but before lettered ones,
        // for example a name starting with a digit.
        if (leftInitial > "Z" || leftInitial < "A") {
            LogUtil.e("LittleJasmine", "letter not " + leftInitial)
            leftInitial = "#"
        }

        val rightName: String = contact2.name
        val rightPinyin = Pinyin.toPinyin(rightName.toCharArray()[0])
        rightInitial = rightPinyin.substring(0, 1).toUpperCase()

        if (rightInitial > "Z" || rightInitial < "A") {
            LogUtil.e("LittleJasmine", "letter not " + rightInitial)
            rightInitial = "#"
        }

        return leftInitial.compareTo(rightInitial)
    }

}
