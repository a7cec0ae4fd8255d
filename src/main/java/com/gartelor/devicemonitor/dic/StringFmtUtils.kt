/*
 * Turns raw timestamps, sensor readings and integer status codes into display strings through
 * stateless JvmStatic functions on the companion object, so Java callers need no instance.
 * Readings get a fixed unit suffix, and status codes go through when or if branches whose else
 * branch catches every unlisted code.
 */
package com.gartelor.devicemonitor.dic

class StringFmtUtils {
    companion object{
        @JvmStatic
        fun dateTimeStrFmt(dateTime:String?):String{
            // Null yields an empty string. Otherwise everything from the first dot on is cut, so
            // HH:mm:ss.123 becomes HH:mm:ss, while a dot at index 0 is left in place.
            return if(dateTime != null){
                val startTime = if (dateTime.indexOf(".") > 0){
                    dateTime.substring(0, dateTime.indexOf("."))
                } else{
                    dateTime
                }
                // The sentinel timestamp maps to a no-time-information message. Any other value
                // has its T separator replaced by a space.
                if(startTime == "1900-01-01T00:00:00")
                    "无时间信息"
                else
                    startTime.replace("T", " ")
            }
            else ""

        }

        /**
         * Always uses %LEL, the same as unit code 1 in the overload below.
         */
        @JvmStatic
        fun lelValFmt(value:Double):String{
            return "$value %LEL"
        }

        /**
         * 根据Unit标识返回单位
         */
        @JvmStatic
        fun lelValFmt(value:Double,unit:Int):String{
            // Unknown unit codes fall back to PPM, the same as 0.
            return when(unit){
                0-> "$value PPM"
                1-> "$value %LEL"
                2-> "$value %VOL"
                else-> "$value PPM"
            }
        }

        @JvmStatic
        fun wdValFmt(value:Double):String{
            // 255.0 is treated as a no-reading marker and shown as --. The match is exact, so
            // 254.9 still prints with its unit.
            return if(value==255.0){
                "--"
            }else{
                value.toString() + " °C"
            }

        }
        @JvmStatic
        fun sdValFmt(value:Double):String{
            // Same 255.0 marker check as wdValFmt, with a %RH suffix otherwise.
            return if(value==255.0){
                "--"
            }else{
                value.toString() + " %RH"
            }
        }
        @JvmStatic
        fun dyValFmt(value:Double):String{
            return "$value MV"
        }
        @JvmStatic
        fun dy2ValFmt(value:Double):String{
            return "$value V"
        }
        @JvmStatic
        fun dlValFmt(value:Double):String{
            return "$value %"
        }
        @JvmStatic
        fun minuteValFmt(value:Int):String{
            return "$value 分钟"
        }
        @JvmStatic
        fun c1BdStateValFmt(state:Int):String{
            return when(state){
                0-> "未标定"
                1-> "已标定"
                else-> "标定过期"
            }
        }
        @JvmStatic
        fun c1TypeValFmt(state:Int):String{
            return when(state){
                0-> "催化燃烧"
                1-> "激光"
                2-> "低功耗"
                3-> "半导体"
                else-> "其它"
            }
        }
        @JvmStatic
        fun c1ValFmt(state:Int):String{
            // Unlike the other code maps, -1 has its own not-installed label. Codes above 3 or
            // below -1 fall to the other label.
            return when(state){
                -1->"未安装"
                0->"正常"
                1->"灰尘过多"
                2->"激光器故障"
                3->"甲烷传感器故障"
                else->"其它"
            }
        }
        @JvmStatic
        fun cgqStateFmt(state:Int):String{
            return if(state==1) "异常" else "正常"
        }
        @JvmStatic
        fun eclStateFmt(state:Int):String{
            return when(state){
                0-> "强"
                1-> "中"
                2-> "弱"
                else-> "其他"
            }
        }
        @JvmStatic
        fun jgStateFmt(state:Int):String{
            // Code 2 shows -- rather than a status, and every code other than 1 and 2 counts as
            // normal.
            return when(state){
                1->"异常"
                2->"--"
                else->"正常"
            }
        }
        @JvmStatic
        fun swStateFmt(state:Int):String{
            return if(state==1)  "异常"
            else "正常"
        }
        @JvmStatic
        fun wyStateFmt(state:Int):String{
            // The polarity is the opposite of swStateFmt and cgqStateFmt: only 0 is normal, and
            // any other code, negatives included, is abnormal.
            return if(state==0)  "正常"
            else "异常"
        }
        @JvmStatic
        fun zdTypeValFmt(state:Int):String{
            return when(state) {
                0-> "正常"
                1-> "振动报警"
                2-> "挖掘机振动"
                3-> "钻孔机振动"
                else-> "其它"
            }
        }
    }
}
