package com.cynorix.purchaser.dshxian.auction.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The ID-card rule used by person authentication (PersonAuthenticationPresenter.isValidePersonID). */
public class IdCardUtilTest {

    @Test
    public void acceptsValidNumberWithCheckDigitX() {
        assertEquals(0, new IdCardUtil("11010519491231002x").isCorrect());
    }

    @Test
    public void rejectsEachKindOfErrorWithItsMessage() {
        assertEquals(IdCardUtil.ERR_LENGTH, new IdCardUtil("1101051949123100").isCorrect());
        assertEquals(IdCardUtil.ERR_AREA, new IdCardUtil("99010519491231002X").isCorrect());
        assertEquals(IdCardUtil.ERR_BIRTHDAY, new IdCardUtil("11010519490231002X").isCorrect());
        IdCardUtil wrongCheck = new IdCardUtil("110105194912310021");
        assertEquals(IdCardUtil.ERR_CHECK_CODE, wrongCheck.isCorrect());
        assertFalse(wrongCheck.getErrMsg().isEmpty());
    }
}
