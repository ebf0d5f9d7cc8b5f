// Stand-in for AgentWeb's (com.just.agentweb) PreAgentWeb: a built AgentWeb that has not loaded a
// page yet.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the url (nothing for an empty one) and hands over the AgentWeb. */
    public AgentWeb go(String url) {
        agentWeb.load(url);
        return agentWeb;
    }
}
