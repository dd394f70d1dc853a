/*
 * Holds two mutable strings, name and phone, with no defaults.
 */
package com.evvivex.littlejasmine.data.setting

class FontSize(
    var name: String,
    var phone: String
)
