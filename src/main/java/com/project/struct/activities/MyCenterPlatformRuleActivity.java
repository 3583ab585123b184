/*
 * Reuses RuleListActivity unchanged except for the title, which is set after super.initViews() so
 * it replaces whatever the parent put there.
 */
package com.project.struct.activities;

/**
 * 平台规则, opened from the home nav bar: the top level of the rule catalog (no rule id or type),
 * shown and navigated like every deeper level in RuleListActivity.
 */
public class MyCenterPlatformRuleActivity extends RuleListActivity {

    @Override
    public void initViews() {
        super.initViews();
        mNavbar.setMiddleTitle("平台规则");
    }
}
